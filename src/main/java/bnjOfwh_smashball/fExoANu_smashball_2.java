package bnjOfwh_smashball;

import java.util.Map;

// Report of an ad placement's state: placement id, its parameters and the kind of report.
public class fExoANu_smashball_2 extends klBvDAu_smashball.fExoANu_smashball_2 {
    public int mOZA6Jh_smashball;
    public Map<String, String> vFGFU8l_smashball;
    public String st7niXu_smashball;
}
