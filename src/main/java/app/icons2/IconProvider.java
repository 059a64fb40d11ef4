/*
 * Builds 24 by 24 vector icons on demand. The id given at construction picks one of fifteen named
 * shapes, each drawn by its own helper class, and sets the builder's boolean flag. Each invoke
 * creates a new builder and builds from it, so repeated calls produce separate results. Ids 0 to
 * 28 are matched explicitly, and any other id goes to the default branch.
 */
package app.icons2;

import kotlin.jvm.functions.Function0;

import w0.VectorBuilder;

/**
 * Implements Function0 so it can be passed wherever a no-argument factory is expected; a given id
 * always yields the same shape and flag.
 */
public final class IconProvider implements Function0 {
    /**
     * id / 2 picks the shape and id % 2 picks the flag; only 0 to 29 have distinct meanings, and
     * every other value ends in the default branch.
     */
    public final int iconId;

    public IconProvider(int i2) {
        this.iconId = i2;
    }

    // Even ids build the plain vector, odd ids the auto-mirrored one.
    @Override
    public final Object invoke() {
        // Example: id 13 is odd and 13 / 2 = 6, the seventh pair, so case 13 builds "ElectricBolt"
        // with BoltIcon and the flag true; id 12 gives the same shape with the flag false.
        switch (this.iconId) {
            case 0: {
                // Only the name and the boolean differ between cases; the four 24.0F values, 0L, 0
                // and 96 are the same everywhere, so changing one of them for all icons means
                // editing every case.
                VectorBuilder builder = new VectorBuilder("Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // The helper gets the builder before build() runs, so anything it adds is part of
                // the returned vector.
                SettingsIcon.draw(builder);
                return builder.build();
            }
            case 1: {
                VectorBuilder builder = new VectorBuilder("Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                SettingsIcon.draw(builder);
                return builder.build();
            }
            case 2: {
                // The name passed to the builder and the helper that draws the shape are chosen
                // separately, as "Callalin" with MicIcon shows, so renaming one has no effect on
                // the other.
                VectorBuilder builder = new VectorBuilder("Callalin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                MicIcon.draw(builder);
                return builder.build();
            }
            case 3: {
                VectorBuilder builder = new VectorBuilder("Callalin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                MicIcon.draw(builder);
                return builder.build();
            }
            case 4: {
                VectorBuilder builder = new VectorBuilder("Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                CheckIcon.draw(builder);
                return builder.build();
            }
            case 5: {
                VectorBuilder builder = new VectorBuilder("Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                CheckIcon.draw(builder);
                return builder.build();
            }
            case 6: {
                VectorBuilder builder = new VectorBuilder("Coin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                RingIcon.draw(builder);
                return builder.build();
            }
            case 7: {
                VectorBuilder builder = new VectorBuilder("Coin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                RingIcon.draw(builder);
                return builder.build();
            }
            case 8: {
                // Within this switch each helper serves exactly one pair of ids, so editing a
                // helper changes both the plain and the flagged variant of that icon.
                VectorBuilder builder = new VectorBuilder("CombineWallet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SearchIcon.draw(builder);
                return builder.build();
            }
            case 9: {
                VectorBuilder builder = new VectorBuilder("CombineWallet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                SearchIcon.draw(builder);
                return builder.build();
            }
            case 10: {
                VectorBuilder builder = new VectorBuilder("Deposit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                LockIcon.draw(builder);
                return builder.build();
            }
            case 11: {
                VectorBuilder builder = new VectorBuilder("Deposit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                LockIcon.draw(builder);
                return builder.build();
            }
            case 12: {
                VectorBuilder builder = new VectorBuilder("ElectricBolt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                BoltIcon.draw(builder);
                return builder.build();
            }
            case 13: {
                VectorBuilder builder = new VectorBuilder("ElectricBolt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                BoltIcon.draw(builder);
                return builder.build();
            }
            case 14: {
                VectorBuilder builder = new VectorBuilder("ExchangeArrows", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                RotateIcon.draw(builder);
                return builder.build();
            }
            case 15: {
                VectorBuilder builder = new VectorBuilder("ExchangeArrows", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                RotateIcon.draw(builder);
                return builder.build();
            }
            case 16: {
                VectorBuilder builder = new VectorBuilder("ExclamationBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                InfoIcon.draw(builder);
                return builder.build();
            }
            case 17: {
                VectorBuilder builder = new VectorBuilder("ExclamationBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                InfoIcon.draw(builder);
                return builder.build();
            }
            case 18: {
                VectorBuilder builder = new VectorBuilder("ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                ChevronDown.draw(builder);
                return builder.build();
            }
            case 19: {
                VectorBuilder builder = new VectorBuilder("ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                ChevronDown.draw(builder);
                return builder.build();
            }
            case 20: {
                VectorBuilder builder = new VectorBuilder("HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                HelpCircle.draw(builder);
                return builder.build();
            }
            case 21: {
                VectorBuilder builder = new VectorBuilder("HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                HelpCircle.draw(builder);
                return builder.build();
            }
            case 22: {
                VectorBuilder builder = new VectorBuilder("NavigateRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                ChevronRight.draw(builder);
                return builder.build();
            }
            case 23: {
                VectorBuilder builder = new VectorBuilder("NavigateRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                ChevronRight.draw(builder);
                return builder.build();
            }
            case 24: {
                // The Settings helper used here is a different class from SettingsIcon, which
                // draws the "Backspace" pair in cases 0 and 1.
                VectorBuilder builder = new VectorBuilder("Network", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                Settings.draw(builder);
                return builder.build();
            }
            case 25: {
                VectorBuilder builder = new VectorBuilder("Network", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                Settings.draw(builder);
                return builder.build();
            }
            case 26: {
                VectorBuilder builder = new VectorBuilder("Padlock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                Lock.draw(builder);
                return builder.build();
            }
            case 27: {
                VectorBuilder builder = new VectorBuilder("Padlock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                Lock.draw(builder);
                return builder.build();
            }
            // Case 28 is the last explicit id; its flagged partner, 29, is handled by default.
            case 28: {
                VectorBuilder builder = new VectorBuilder("Payments", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                Image.draw(builder);
                return builder.build();
            }
            // Catches 29 and every id outside 0 to 28, negatives included, and returns the flagged
            // "Payments" icon. A new pair added after 28 needs case 29 made explicit first, or ids
            // such as 30 and 31 will still reach this branch.
            default: {
                VectorBuilder builder = new VectorBuilder("Payments", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                Image.draw(builder);
                return builder.build();
            }
        }
    }
}
