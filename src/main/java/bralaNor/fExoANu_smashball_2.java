package bralaNor;

public class fExoANu_smashball_2 extends klBvDAu_smashball.bW8hn8r_smashball_2<fExoANu_smashball_2.Model>
{
    public class Model
    {
    }
}
