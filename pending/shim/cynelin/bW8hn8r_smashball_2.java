package cynelin;
public class bW8hn8r_smashball_2 { static final bW8hn8r_smashball_2 I = new bW8hn8r_smashball_2(); public static bW8hn8r_smashball_2 k3sJMTC_smashball() { return I; }
 public void HaNScKw_smashball() {} public void JoLUGlp_smashball() {} public void pH87DSK_smashball() {} public void oh3oJe0_smashball() {} }
