package bralaNor;

public  class GaltaNor_2 extends  klBvDAu_smashball.bW8hn8r_smashball_2<GaltaNor_2.Cursor>
{
    public  class Cursor
    {
    }
}
