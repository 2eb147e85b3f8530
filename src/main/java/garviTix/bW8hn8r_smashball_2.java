package garviTix;

import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;

import com.appsflyer.GaltaNor_2;
import com.appsflyer.evteZo_2;

import java.util.List;

public class bW8hn8r_smashball_2 implements lanvoNor_2 {

    private static bW8hn8r_smashball_2 instance = new bW8hn8r_smashball_2();

    public static bW8hn8r_smashball_2 h4YSHC5_smashball() {
        return instance;
    }

    private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[0], "");
    private lanvoNor_2 delegate;
    private final PendingArgs pending;

    /**
     * Arguments of delegate calls that were rejected, kept to be replayed later.
     */
    public static class PendingArgs
    {
        boolean pendingFlag;
        String pendingToken;
        List<GaltaNor_2> pendingEvents;
        List<com.appsflyer.tortedor_2> pendingResults;
        List<GaltaNor_2> pendingRecords;
        List<evteZo_2> pendingItems;
        String pendingUrl;
        String pendingKey;
        String pendingValue;
        String pendingName;
        String pendingData;
        String pendingCode;
        
        public PendingArgs() {
            this.pendingEvents = null;
            this.pendingResults = null;
            this.pendingRecords = null;
            this.pendingItems = null;
            this.pendingUrl = null;
            this.pendingKey = null;
            this.pendingValue = null;
            this.pendingName = null;
            this.pendingData = null;
            this.pendingCode = null;
        }
    }
    
    private bW8hn8r_smashball_2() {
        this.pending = new PendingArgs();
        this.delegate = new fo07Ibk_smashball_2();
    }

    public void setDelegate(final lanvoNor_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void nayPWhj_smashball() {
        this.delegate.nayPWhj_smashball();
    }

    @Override
    public boolean vHGkOCb_smashball(final boolean pendingFlag) {
        this.pending.pendingFlag = pendingFlag;
        return this.delegate.vHGkOCb_smashball(pendingFlag);
    }

    @Override
    public boolean C36W5O6_smashball(final String pendingToken) {
        this.pending.pendingToken = pendingToken;
        return this.delegate.C36W5O6_smashball(pendingToken);
    }

    @Override
    public void t2pP7bt_smashball(final String s) {
        this.delegate.t2pP7bt_smashball(s);
    }

    @Override
    public void HzDBFiY_smashball(final String s) {
        this.delegate.HzDBFiY_smashball(s);
    }

    @Override
    public void onRewardedVideoAdClosed(final String s) {
        this.delegate.onRewardedVideoAdClosed(s);
    }

    @Override
    public void CQspxMP_smashball(final String s) {
        this.delegate.CQspxMP_smashball(s);
    }

    @Override
    public void j9PdV64_smashball(final String s) {
        this.delegate.j9PdV64_smashball(s);
    }

    @Override
    public void onInterstitialAdClicked(final String s) {
        this.delegate.onInterstitialAdClicked(s);
    }

    @Override
    public void Mesltwn_smashball(final String s) {
        this.delegate.Mesltwn_smashball(s);
    }

    @Override
    public void Dfgw84e_smashball(final String s) {
        this.delegate.Dfgw84e_smashball(s);
    }

    @Override
    public void OgnSIYh_smashball(final String s) {
        this.delegate.OgnSIYh_smashball(s);
    }

    @Override
    public void jafLAi2_smashball(final String s) {
        this.delegate.jafLAi2_smashball(s);
    }

    @Override
    public void Pvqnxz8_smashball(final String s) {
        this.delegate.Pvqnxz8_smashball(s);
    }

    @Override
    public boolean HAUnwdg_smashball(final List<GaltaNor_2> list) {
        if (!this.delegate.HAUnwdg_smashball(list)) {
            this.pending.pendingEvents = list;
            return false;
        }
        if (this.pending.pendingEvents == list) this.pending.pendingEvents = null; // delivered: not replayed again
        return true;
    }

    @Override
    public boolean telbeNor(final List<com.appsflyer.tortedor_2> list) {
        if (!this.delegate.telbeNor(list)) {
            this.pending.pendingResults = list;
            return false;
        }
        if (this.pending.pendingResults == list) this.pending.pendingResults = null;
        return true;
    }

    @Override
    public boolean selveLin(final List<GaltaNor_2> list) {
        if (!this.delegate.selveLin(list)) {
            this.pending.pendingRecords = list;
            return false;
        }
        if (this.pending.pendingRecords == list) this.pending.pendingRecords = null;
        return true;
    }

    @Override
    public boolean renviRa(final List<evteZo_2> list) {
        if (!this.delegate.renviRa(list)) {
            this.pending.pendingItems = list;
            return false;
        }
        if (this.pending.pendingItems == list) this.pending.pendingItems = null;
        return true;
    }

    @Override
    public boolean wO2DU0R_smashball(final String pendingUrl) {
        if (!this.delegate.wO2DU0R_smashball(pendingUrl)) {
            this.pending.pendingUrl = pendingUrl;
            return false;
        }
        if (this.pending.pendingUrl == pendingUrl) this.pending.pendingUrl = null;
        return true;
    }

    @Override
    public boolean R6E59zf_smashball(final String s) {
        return this.delegate.R6E59zf_smashball(s);
    }

    @Override
    public boolean ExKvLIG_smashball(final String pendingKey) {
        if (!this.delegate.ExKvLIG_smashball(pendingKey)) {
            this.pending.pendingKey = pendingKey;
            return false;
        }
        if (this.pending.pendingKey == pendingKey) this.pending.pendingKey = null;
        return true;
    }

    @Override
    public boolean aRGihGd_smashball(final String pendingValue) {
        if (!this.delegate.aRGihGd_smashball(pendingValue)) {
            this.pending.pendingValue = pendingValue;
            return false;
        }
        if (this.pending.pendingValue == pendingValue) this.pending.pendingValue = null;
        return true;
    }

    @Override
    public boolean Q2OfZSH_smashball(final String pendingName) {
        if (!this.delegate.Q2OfZSH_smashball(pendingName)) {
            this.pending.pendingName = pendingName;
            return false;
        }
        if (this.pending.pendingName == pendingName) this.pending.pendingName = null;
        return true;
    }

    @Override
    public boolean ug6Dk49_smashball(final String pendingData) {
        if (!this.delegate.ug6Dk49_smashball(pendingData)) {
            this.pending.pendingData = pendingData;
            return false;
        }
        if (this.pending.pendingData == pendingData) this.pending.pendingData = null;
        return true;
    }
    
    @Override
    public boolean ZwDkSon_smashball(final String s) {
        return this.delegate.ZwDkSon_smashball(s);
    }

    @Override
    public boolean nQTEbYx_smashball(final String s) {
        return this.delegate.nQTEbYx_smashball(s);
    }

    @Override
    public boolean UUBexN7_smashball(final String s) {
        return this.delegate.UUBexN7_smashball(s);
    }

    @Override
    public boolean EBCgbwf_smashball(final String s) {
        return this.delegate.EBCgbwf_smashball(s);
    }

    @Override
    public boolean fdHoGfg_smashball(final String pendingCode) {
        if (!this.delegate.fdHoGfg_smashball(pendingCode)) {
            this.pending.pendingCode = pendingCode;
            return false;
        }
        if (this.pending.pendingCode == pendingCode) this.pending.pendingCode = null;
        return true;
    }

    public void hqM0xey_smashball() {
        final LRbnO8C_smashball_2 instance = LRbnO8C_smashball_2.oSNWdJQ_smashball();
        if (instance.initialized) {
            Log.v(this.TAG, fExoANu_smashball.StringDecoder.decode(new byte[0], ""));
            cynelin.bW8hn8r_smashball_2.k3sJMTC_smashball().F7MM0wJ_smashball();
            h4YSHC5_smashball().nayPWhj_smashball();
            final boolean completedMappingValues = cynelin.bW8hn8r_smashball_2.k3sJMTC_smashball().yaF8vI8_smashball();
            Tracker.logStatus(fExoANu_smashball.StringDecoder.decode(new byte[0], ""), completedMappingValues ? fExoANu_smashball.StringDecoder.decode(new byte[] { 9 }, "") : fExoANu_smashball.StringDecoder.decode(new byte[] { 8 }, ""), true);
            this.vHGkOCb_smashball(completedMappingValues);
            if (!TextUtils.isEmpty(cynelin.bW8hn8r_smashball_2.k3sJMTC_smashball().MW5MBNX_smashball())) {
                this.C36W5O6_smashball(cynelin.bW8hn8r_smashball_2.k3sJMTC_smashball().MW5MBNX_smashball());
            }
            // Replay the calls the delegate rejected earlier.
            if (this.pending.pendingEvents != null) {
                this.HAUnwdg_smashball(this.pending.pendingEvents);
            }
            if (this.pending.pendingResults != null) {
                Log.v(this.TAG, fExoANu_smashball.StringDecoder.decode(new byte[0], ""));
                this.telbeNor(this.pending.pendingResults);
            }
            if (this.pending.pendingRecords != null) {
                this.selveLin(this.pending.pendingRecords);
            }
            if (this.pending.pendingItems != null) {
                this.renviRa(this.pending.pendingItems);
            }
            if (this.pending.pendingUrl != null) {
                this.wO2DU0R_smashball(this.pending.pendingUrl);
            }
            if (this.pending.pendingKey != null) {
                this.ExKvLIG_smashball(this.pending.pendingKey);
            }
            if (this.pending.pendingValue != null) {
                this.aRGihGd_smashball(this.pending.pendingValue);
            }
            if (this.pending.pendingName != null) {
                this.Q2OfZSH_smashball(this.pending.pendingName);
            }
            if (this.pending.pendingData != null) {
                this.ug6Dk49_smashball(this.pending.pendingData);
            }
            if (this.pending.pendingCode != null) {
                this.fdHoGfg_smashball(this.pending.pendingCode);
            }
        }
        else {
            h4YSHC5_smashball().t2pP7bt_smashball(fExoANu_smashball.StringDecoder.decode(new byte[0], ""));
        }
    }
}
