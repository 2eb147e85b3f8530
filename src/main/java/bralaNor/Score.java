package bralaNor;

public class Score extends klBvDAu_smashball.bW8hn8r_smashball_2<Score.Meta>
{
    public class Meta
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public long timestamp;
    }
}
