package bralaNor;

public class fo07Ibk_smashball_2 extends klBvDAu_smashball.bW8hn8r_smashball_2<fo07Ibk_smashball_2.Item>
{
    public class Item
    {
    }
}
