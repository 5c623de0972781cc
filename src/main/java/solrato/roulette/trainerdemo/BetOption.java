package solrato.roulette.trainerdemo;

/**
 * Plain holder for a bet's label, amount and bet type. The fields are public and set without
 * checks.
 */
public final class BetOption
{
    public String label;
    public int amount;
    public int betType;
}
