package bralaNor;

public  class GaltaNor_2 extends  klBvDAu_smashball.BaseResponse<GaltaNor_2.Cursor>
{
    public  class Cursor
    {
    }
}
