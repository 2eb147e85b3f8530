package bralaNor;

public class Category extends klBvDAu_smashball.bW8hn8r_smashball_2<Category.Item>
{
    public class Item
    {
    }
}
