package bralaNor;

public  class Page extends  klBvDAu_smashball.bW8hn8r_smashball_2<Page.Cursor>
{
    public  class Cursor
    {
    }
}
