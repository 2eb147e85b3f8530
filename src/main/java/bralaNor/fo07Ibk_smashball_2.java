package bralaNor;

public class fo07Ibk_smashball_2 extends klBvDAu_smashball.BaseResponse<fo07Ibk_smashball_2.Item>
{
    public class Item
    {
    }
}
