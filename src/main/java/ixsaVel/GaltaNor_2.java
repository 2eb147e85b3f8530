package ixsaVel;

public class GaltaNor_2 {

    public String title;
    public String rsCfFt7_smashball;
    public String Ds3ZgU3_smashball;
    public String url = "";
    public long V2BJTlK_smashball;
    public long OLfWG2e_smashball;
    public String type;
    public String id;
    public String CTgvQ6W_smashball;
    public int MBe1Bs8_smashball;


}
