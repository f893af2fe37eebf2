package fr.fenvomex.ageofalloys.content;

/** The 3 fuel heat levels. */
public final class Heat {

    /** Minimum burn time for level 2. */
    public static final int LEVEL_2_MIN_TICKS = 1_600;

    /** Minimum burn time for level 3. */
    public static final int LEVEL_3_MIN_TICKS = 10_000;

    private Heat() {
    }

    /** Heat level (1 to 3) of a fuel with the given burn time. */
    public static int levelOf(int burnTicks) {
        // Both bounds are inclusive: 1599 gives 1, 1600 gives 2, 9999 gives 2 and 10000 gives 3.
        // Zero or negative gives 1.
        return burnTicks >= LEVEL_3_MIN_TICKS ? 3
                : burnTicks >= LEVEL_2_MIN_TICKS ? 2
                : 1;
    }
}
