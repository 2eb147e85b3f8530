package bralaNor;

public class LRbnO8C_smashball_2 extends klBvDAu_smashball.BaseResponse<LRbnO8C_smashball_2.Choice>
{
    public class Choice
    {
    }
}
