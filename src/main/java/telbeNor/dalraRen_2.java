package telbeNor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Server items and pMax orders for stack A (twin of alroLin/AdDataManager): each call is one message on the game socket. */
public class dalraRen_2 {
    private static dalraRen_2 instance;

    public static dalraRen_2 gzmFDVp_smashball() {
        if (instance == null) {
            instance = new dalraRen_2();
        }
        return instance;
    }

    // a status report: the item id and its params
    public static class Report extends norneVo.Model.Base<Report.Data> {
        public Report() {
            super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
            super.data = new Data();
        }

        public static class Data {
            public int id;
            public Map<String, String> params;
        }
    }

    // asks for the items of these groups
    public void fExoANu_smashball(List<Integer> groups) {
        norneVo.IntListModel request = new norneVo.IntListModel();
        request.data.ids = groups;
        solveBex.dalraRen_2.oanCNAk_smashball().fExoANu_smashball(request);
    }

    // reports an item's status with its params (pMax orders too)
    public void fExoANu_smashball(int id, Map<String, String> params) {
        Report request = new Report();
        request.data.id = id;
        request.data.params = params;
        solveBex.dalraRen_2.oanCNAk_smashball().fExoANu_smashball(request);
    }

    // reports an item's status with one value
    public void fExoANu_smashball(int id, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), value);
        fExoANu_smashball(id, params);
    }

    // asks for the item list
    public void GDIsq4U_smashball() {
        solveBex.dalraRen_2.oanCNAk_smashball().fExoANu_smashball(new norneVo.StringListModel());
    }

    public void ioEQC2B_smashball(String subPayId) {
        sendId(subPayId);
    }

    public void Mfhfb9L_smashball(String subPayId) {
        sendId(subPayId);
    }

    private void sendId(String subPayId) {
        norneVo.StringListModel request = new norneVo.StringListModel();
        request.data.items = Collections.singletonList(subPayId);
        solveBex.dalraRen_2.oanCNAk_smashball().fExoANu_smashball(request);
    }
}
