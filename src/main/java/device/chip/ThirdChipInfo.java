/*
 * ChipInfo for products outside the known list; isThirdChip is always true. getInstance returns
 * one shared instance, created when ThirdChipHolder is first used.
 */
package device.chip;

public class ThirdChipInfo extends ChipInfoBase {

    public ThirdChipInfo() {

    }

    @Override
    public boolean isThirdChip() {
        return true;
    }

    public static ThirdChipInfo getInstance() {
        return ThirdChipHolder.getInstance();
    }

    public static final class ThirdChipHolder{
        public static final ThirdChipInfo INSTANCE = new ThirdChipInfo();

        public static ThirdChipInfo getInstance(){
            return INSTANCE;
        }

    }
}
