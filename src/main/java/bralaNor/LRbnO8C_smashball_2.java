package bralaNor;

public class LRbnO8C_smashball_2 extends klBvDAu_smashball.bW8hn8r_smashball_2<LRbnO8C_smashball_2.Choice>
{
    public class Choice
    {
    }
}
