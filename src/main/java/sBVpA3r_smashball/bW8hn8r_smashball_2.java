package sBVpA3r_smashball;

// Offer-wall listener: the result of opening the offer wall, and the currency balance asked for.
public interface bW8hn8r_smashball_2 {
    void C1x3w6H_smashball(String message);

    void ArfTc5K_smashball(String message);
}
