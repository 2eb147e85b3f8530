package bralaNor;

public class Option extends klBvDAu_smashball.bW8hn8r_smashball_2<Option.Choice>
{
    public class Choice
    {
    }
}
