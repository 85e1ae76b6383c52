/*
 * Carries one score level: an int score, three tip strings and a reward string, with plain
 * accessors and a toString for logging. @Keep retains the class and its members through code
 * shrinking, so creating it by reflection through the no-argument constructor still works.
 */
package com.pelmezo.lib_common.ads;

import androidx.annotation.Keep;

@Keep
public class ScoreLevelItem {
    public int score;
    public String tip1;
    public String tip2;
    public String tip3;
    public String reward;

    public ScoreLevelItem(int score, String tip1, String tip2, String tip3, String reward) {
        this.score = score;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
        this.reward = reward;
    }

    /**
     * Leaves score at 0 and every string null, for callers or parsers that fill the fields
     * afterwards.
     */
    public ScoreLevelItem() {
    }

    public String getReward() {
        return reward;
    }

    public int getScore() {
        return score;
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public String getTip3() {
        return tip3;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    public void setTip3(String tip3) {
        this.tip3 = tip3;
    }

    @Override
    public String toString() {
        // Null strings print as 'null' inside the quotes.
        return "ScoreLevelItem{" +
                "score=" + score +
                ", tip1='" + tip1 + '\'' +
                ", tip2='" + tip2 + '\'' +
                ", tip3='" + tip3 + '\'' +
                ", reward='" + reward + '\'' +
                '}';
    }
}
