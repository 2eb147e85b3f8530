package ixsaVel;

public class IconConfig {

    public String title;
    public String bgImage;
    public String image;
    public String url = "";
    public long countdown;
    public long timeInterval;
    public String type;
    public String id;
    public String action;
    public int limit;


}
