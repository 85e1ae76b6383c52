/*
 * Singleton that holds the selected scoring mode, which defaults to entertainment. Each setter
 * stores its mode and passes that mode's patchThreshold to ScoreGrader.onModelChanged.
 * getModelThreshold ignores the mode and returns ScoreGrader's difficulty.
 */
package app.score;

import com.pelmezo.lib_common.enums.ScoreModelEnum;

public class ScoreModelManager {

    public static ScoreModelManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public ScoreModelEnum model = ScoreModelEnum.ENTERTAINMENT_MODEL;

    /**
     * Depends on the device model name lookup in ScoreGrader, not on the current mode.
     */
    public int getModelThreshold() {
        return ScoreGrader.getInstance().getDifficulty();
    }

    public ScoreModelEnum getModel() {
        return model;
    }

    public void setEntertainmentModel() {
        this.model = ScoreModelEnum.ENTERTAINMENT_MODEL;
        ScoreGrader.getInstance().onModelChanged(ScoreModelEnum.ENTERTAINMENT_MODEL.patchThreshold);
    }

    public void setProfessionModel() {
        this.model = ScoreModelEnum.PROFESSION_MODEL;
        ScoreGrader.getInstance().onModelChanged(ScoreModelEnum.PROFESSION_MODEL.patchThreshold);
    }

    public void setSongGodModel() {
        this.model = ScoreModelEnum.SONG_GOD_MODEL;
        ScoreGrader.getInstance().onModelChanged(ScoreModelEnum.SONG_GOD_MODEL.patchThreshold);
    }

    private static class InstanceHolder {
        private static final ScoreModelManager instance = new ScoreModelManager();

        private static ScoreModelManager getInstance() {
            return instance;
        }


    }

}
