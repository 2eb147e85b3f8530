package norneVo; public class bW8hn8r_smashball_2 extends YREbalF_smashball.LRbnO8C_smashball_2 {}
