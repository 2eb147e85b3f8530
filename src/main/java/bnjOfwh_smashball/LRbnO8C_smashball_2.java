package bnjOfwh_smashball;

// Consume an order by its id.
public class LRbnO8C_smashball_2 extends klBvDAu_smashball.fExoANu_smashball_2 {
    public long id;
}
