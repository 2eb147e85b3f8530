package bralaNor;

public class Brand extends klBvDAu_smashball.bW8hn8r_smashball_2<Brand.Model>
{
    public class Model
    {
    }
}
