package norneVo; public class evteZo_2 extends YREbalF_smashball.LRbnO8C_smashball_2 {}
