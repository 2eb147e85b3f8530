package bralaNor;

public class fExoANu_smashball_2 extends klBvDAu_smashball.BaseResponse<fExoANu_smashball_2.Model>
{
    public class Model
    {
    }
}
