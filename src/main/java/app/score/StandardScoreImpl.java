/*
 * Scores a song from per-window pitch results and reports through ToneScorer.config. Window
 * callbacks track hits and move a circle-point position between 184 and 290. When the tone
 * changes, the finished note earns part of its line's 10000-point share, depending on its hit
 * rate. At each line end the accumulated points are weighted into lineScore, and combo bonuses are
 * added to maxScore. Their sum, capped at 10000, is shown after each line and handed to
 * ScoreGrader once playback passes endTime.
 */
package app.score;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreCommand;

import app.overlay.draw.TvControlFacade;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;

import java.util.List;

public class StandardScoreImpl extends ToneScorer {

    float scoreScale;
    private volatile int comboCount;
    private int sectionCount;
    public StandardScoreImpl(List<LyricToneData> dataList, List<List<LyricToneData>> lineList, int maxPichOffIndex,
                             int maxPitchPosition,int minPitchPosition,int minPitch,int tolerance, long endTime) {
        super(dataList,lineList,maxPichOffIndex,maxPitchPosition,minPitchPosition,minPitch,endTime);

        this.tolerance = tolerance;

        scoreScale = 21.00f;
        // Counts the 5-pitch bands across the range, rounded up: positions 36..60 give (25+4)/5 =
        // 5.
        sectionCount = ((maxPitchPosition-minPitchPosition+1)+4)/5;
    }
    @Override
    public void begin(String songId,List<LyricToneData> lyricToneDataList) {
        super.begin(songId,lyricToneDataList);
        // A null list still runs the superclass begin, but no SCORE_START command is sent.
        if(lyricToneDataList == null){
            Logger2.error("StandardScoreImpl","lyriecToneDataList is null");
            return;
        }
        ScoreCommand scoreCommand = new ScoreCommand("SCORE_START");
        scoreCommand.lyricToneDataList = lyricToneDataList;
        scoreCommand.isKSong = ScoreGrader.getInstance().isKSongScoring();
        ToneScorer.config.sendCommand(scoreCommand);

    }
    @Override
    public void onPitchResult(int offPitchIndex) {
        super.onPitchResult(offPitchIndex);
        TvControlFacade.getInstance().changePointBackground(offPitchIndex);
    }
    @Override
    public void onScoreUpdate() {
        // The ended flag makes sure the final score goes to ScoreGrader only once.
        if(ServiceLocator.getPlayService().getCurPosition()>=this.endTime&&!ended){
            if(this.totalScore > 10000){
                this.totalScore = 10000D;
            }
            ScoreGrader.getInstance().onScoreFinish(this.totalScore);
            ended = true;
        }
    }
    @Override
    public void onToneChange(LyricToneData data) {
        if(hitCount==0){//这一行没有唱
            return;
        }
        boolean canReport = this.canReport();
        if(lastTone!=null){
            long curStart = data.getStartTime();
            long curEnd = data.getEndTime();
            // Scoring runs only when the new tone differs from lastTone in both start and end
            // time.
            if(lastTone.getStartTime()!=curStart&&lastTone.getEndTime()!=curEnd ){
                if(noteCount==0){
                    Logger2.info("totalWord","totalWord: "+noteCount);
                    return;
                }
                // Duration in 10 ms units, for comparison with hitCount: a 300 ms note gives 30,
                // and 12 hits then give an accRate of 0.4.
                double toneDuration = (lastTone.getEndTime()-lastTone.getStartTime())/10L;//这个音符时间
                if(toneDuration==0){
                    Logger2.info("count","count: "+toneDuration);
                    return;
                }
                double accRate = hitCount/toneDuration;//这个音符准确率

                int lineWordCount = this.countVoicedInLine(lastTone);//这一行的总字数
                if(lineWordCount==0) {
                    Logger2.info("lineWordCount","lineWordCount: "+lineWordCount);
                    return;
                }

                // Each note's share of a full 10000-point line, rounded up: 6 words give 1667.
                double lineNoteAve = Math.ceil(10000.00/lineWordCount);//(单句平均分)
                boolean isAIta = this.isLeadingNote(lastTone);//是否是行开始字，
                boolean isLastNote = this.isTrailingNote(lastTone);// 是否行最后一个字

                double forLineNote = isAIta||isLastNote?1:0;
                // Below 10% accuracy, a middle note keeps only accRate*10 of its share, so 0.05
                // gives 1667*0.5 = 833.5. The first and last notes of a line keep the full share.
                if(accRate<0.10&&forLineNote==0){//准确率小于10%，音符得分乘以准确率的10倍
                    lineNoteAve = lineNoteAve*(accRate*(double)10);
                }

                if(accRate>( 0.1)){//准确率大于某个数值，单次打分回调
                    if(canReport){
                        config.addCorrectTone(1,this.lastTone);
                    }
                } else{
                    // An error tone is reported only when offPitch was set, and the flag is then
                    // cleared.
                    if(this.offPitch){
                        if(canReport){
                            config.addErrorTone(1,this.lastTone);
                        }
                        this.offPitch = false;
                    }
                }

                this.accumulatedScore +=lineNoteAve;//总分累加
                if(data.isLineEnd()){
                    // Weights the line by its share of all notes: 9000 accumulated points, 6 words
                    // and 120 notes give 450.
                    double dScore = this.accumulatedScore*lineWordCount/noteCount;//这一句的总分。总分/总字数*本句字数
                    lineScore+= dScore;//单句分数累加。总分
                    if(this.accumulatedScore>=8000.00011920929){//本句准确的字数/本句总字数 大于 0.8，相当于音符平均得分大于
                        // The combo rises while it is under 21. Combos 3 to 11 add
                        // comboCount*10*words/notes, so combo 4 with 6 words and 120 notes adds 2.
                        // Combos 12 to 20 add words*100/notes, which adds 5 here. At 21 the next
                        // qualifying line resets the combo to 0, and so does any line under the
                        // threshold.
                        if(comboCount<21){
                            comboCount++;
                            if(comboCount>=3){
                                if(comboCount<=11){
                                    this.maxScore+=(double)(comboCount*10*lineWordCount/noteCount);
                                } else if(comboCount>11&&comboCount<21){
                                    this.maxScore+=(double)(lineWordCount*100/noteCount);
                                }
                            }
                            if(canReport){
                                config.showPerfectAnimation(comboCount);
                            }

                        } else {
                            comboCount = 0;
                        }
                    } else if(comboCount!=0){
                        comboCount = 0;
                    }
                    totalScore = lineScore+maxScore;//累加总分
                    if(lineScore>0||maxScore>0){
                        if(this.totalScore > 10000){
                            this.totalScore = 10000D;
                        }

                        if(canReport){
                            config.showScoreGrade(1,totalScore);
                        }
                    }
                    this.accumulatedScore = 0;

                }
                // Clearing lastTone and hitCount starts the next note's count from zero.
                this.lastTone = null;
                this.hitCount = 0;
            }
        }

    }

    @Override
    public double getTotalScore(){
        if(this.totalScore>10000){
            this.totalScore = 10000.00;
        }
        return this.totalScore;
    }
    @Override
    public void onAfterWindow(int inPitchIndex, int offInPitchIndex) {
        super.onAfterWindow(inPitchIndex, offInPitchIndex);
        if(finishIfDone(offInPitchIndex)){
            return;
        }
        if(checkPendingReset()){
            return;
        }
        // The hit flag alternates between windows. When it is unset, onHit moves the position.
        // When it is set, it is cleared so the following window calls onHit.
        if(!hit){
            onHit(inPitchIndex);
        }  else {
            this.hit = false;
        }
    }
    @Override
    public void onHit(int inPitchIndex) {
        super.onHit(inPitchIndex);
        float ind = this.computeLineIndex(inPitchIndex);
        // The position falls by 21 per band and is clamped to 184..290. With minPitch 36,
        // sectionCount 5 and pitch 46, the band is 3 and the position is 290-63 = 227.
        float newScale = 290 - this.scoreScale * ind;
        if(newScale > 290){
            this.scale = (float) 290 ;
        } else if(newScale < 184){
            this.scale = (float) 184 ;
        } else {
            this.scale = (float) newScale ;
        }
        if(this.canReport()){
            config.notifyCirclePointPosition(this.scale);
        }
    }
    @Override
    public void onComplete() {
        // While out of range, the position drifts up 0.3 per window toward 290, and the pitch
        // result is reset to 0.
        float newScale = this.scale + (float)0.3;
        if(newScale > 290){
            this.scale = (float) 290 ;
        } else if(newScale < 184){
            this.scale = (float) 184 ;
        } else {
            this.scale = (float) newScale ;
        }
        this.outOfRange = false;
        this.onPitchResult(0);
        config.notifyCirclePointPosition(this.scale);// 显示给TV的值
    }
    /**
     * The long division truncates, so for pitches at or above minPitch this equals
     * (pitch-minPitch)/sectionCount + 1: (46-36+5)/5 = 3.
     */
    public int computeLineIndex(int inPitchIndex) {
        inPitchIndex = inPitchIndex -minPitch;
        int total = this.sectionCount;
        long n = inPitchIndex +total ;
        float ind = (float) (n/total);
        ind = (float) (Math.round(ind));
        return (int) ind;
    }
// 超过音域
    protected boolean checkPendingReset() {
        if (this.outOfRange) {
            this.onComplete();
            return true;
        }
        return false;
    }
    @Override
    public void stopScore() {
        super.stopScore();
        ScoreCommand scoreCommand = new ScoreCommand("SCORE_STOP");
        config.postCommand(scoreCommand);
    }

    private boolean canReport(){

        return true;
    }
}
