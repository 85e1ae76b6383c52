/*
 * Turns each room action into an ActionCommand and forwards it to the shared reporter for upload.
 * Every method hands a Runnable to the inherited executor, so the caller returns at once. Inside
 * it, the method tags the command with a scene query parameter and, where needed, adds body fields
 * read from the play, party or air-control services at run time. It then calls postCommand, which
 * adds a further 200 ms delay on the reporter's thread. Only getters are called on the services,
 * and parameters are captured by the anonymous Runnables, so the values passed in are the ones
 * reported.
 */
package app.action;

import com.pelmezo.lib_common.enums.AccompanimentEnum;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.feature.increment.ActionCommand;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPartyService;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.air.AirControlService;
import app.air.AirStatus;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;

import java.util.List;

/**
 * Like PhoneOperateAction it extends BaseOperateAction, whose executor and reporter are used here;
 * ActionSourceHolder returns this class for every source except PHONE.
 */
public class VodOperateAction extends BaseOperateAction {

    @Override
    public void playRandom() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // No body is added, so the command carries just the random scene and no song id.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "random")
                        .build();
                // postCommand only queues the command; the network report happens later on the
                // reporter's own thread, so this Runnable finishes without waiting.
                reporter.postCommand(actionCommand);
            }
        });

    }

    @Override
    public void changeScore(boolean isOpen) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActionCommand actionCommand;
                // true maps to score_open and false to score_close; the captured isOpen is the
                // value from the moment changeScore was called.
                if (isOpen) {
                    actionCommand = new ActionCommand.Builder()
                            .appendParams("scene", "score_open")
                            .build();
                } else {
                    actionCommand = new ActionCommand.Builder()
                            .appendParams("scene", "score_close")
                            .build();
                }
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void cancelCall() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Sends only the cancelcall scene; unlike call, no callType travels with it.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "cancelcall")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void decreaseAirTemperature() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The air service is looked up on each call rather than kept in a field, using the
                // same argument as increaseAirTemperature and refreshAir.
                AirControlService service = ServiceLocator.getCenterControlService().getAriControlService(1);
                AirStatus airResultControl = service.getAirResultControl();
                // With no live status the temporary status is used instead, so a temperature can
                // still be reported; getTmpAirResultControl must then return a status, since the
                // next line reads from it.
                if (airResultControl == null) {
                    Logger2.error("VodOperateAction", " airResultControl is null ");
                    airResultControl = service.getTmpAirResultControl();
                }
                // The value sent is whatever setting the status holds when the Runnable runs; this
                // method does not change it.
                int temperature = airResultControl.getSettingTemperature();
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_temperature_dec")
                        .appendBody("temperature", temperature)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void switchTrack(boolean isOriginal) {

        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActionCommand actionCommand;
                // true reports original and false reports accompany.
                if (isOriginal) {
                    actionCommand = new ActionCommand.Builder()
                            .appendParams("scene", "original")
                            .build();
                } else {
                    actionCommand = new ActionCommand.Builder()
                            .appendParams("scene", "accompany")
                            .build();
                }
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void decreaseVolTune() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Reports the tune value read from the play service at run time under the body key
                // vol, the same key the mic and music volume methods use.
                IPlayService service = ServiceLocator.getPlayService();
                int volTune = service.getVolTune();
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "tunedecrease")
                        .appendBody("vol", volTune)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void topSong() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // No song id is included; the command names only the top scene.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "top")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void airCold() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Mode changes like this one send only a scene and read no air status, unlike the
                // temperature and refresh methods.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_cold")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void switchPlay(boolean isPause) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActionCommand actionCommand;
                // isPause true gives pause, false gives play.
                if (isPause) {
                    actionCommand = new ActionCommand.Builder()
                            .appendParams("scene", "pause")
                            .build();
                } else {
                    actionCommand = new ActionCommand.Builder()
                            .appendParams("scene", "play")
                            .build();
                }
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void stopParty() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The party model is read when the Runnable runs, so the type reflects the model
                // at that moment, not when stopParty was called.
                PartyModelEnum partyModelEnum = ServiceLocator.getPartyService().getPartyModel();
                // partyType starts at 2 and becomes 3 only for PROPOSE; BIRTHDAY, any other model
                // and a null model all stay 2. For example PROPOSE sends partyType 3, while a null
                // from getPartyModel sends 2.
                int partyType = 2;
                if (partyModelEnum == PartyModelEnum.BIRTHDAY) {
                    partyType = 2;
                } else if (partyModelEnum == PartyModelEnum.PROPOSE) {
                    partyType = 3;
                }
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "party_stop")
                        .appendBody("partyType", partyType)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void openAirExhaust() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Sends only air_exhaustopen; closeAirExhaust below mirrors it with
                // air_exhaustclose.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_exhaustopen")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void call(String callType) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // callType goes into the body unchanged, so a null value is handed on to the JSON
                // converter as it is.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "call")
                        .appendBody("callType", callType)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void closeAirExhaust() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_exhaustclose")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void stopQuietBar() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only the stop_quiet_bar scene is sent; no theme travels with it.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "stop_quiet_bar")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void cutSong() {
        // Unlike the other methods, this one hands its Runnable to submit rather than execute, and
        // the returned value is not kept.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Logger2.info("VodOperateAction", " onCutSong ");
                // Both services are fetched up front because the accompaniment is always read from
                // the play service, even when the song data comes from the party service.
                IPlayService playService = ServiceLocator.getPlayService();
                IPartyService partyService = ServiceLocator.getPartyService();
                OrderedSong currentSong;
                int selectedCount;
                // playSongId stays 0 when the chosen list is null or empty, or when the entry
                // picked from it is null.
                int playSongId = 0;
                // In electronic music mode every song value comes from the party service, and the
                // id is taken from the last entry of its ordered list. Otherwise the values come
                // from the play service and the id is the first entry of its sung list. Example:
                // an ordered list with ids 11 then 22 gives del_songid 22; a sung list with ids 5
                // then 9 gives 5.
                if (partyService.isElectronicMusicModel()) {
                    currentSong = partyService.getPlayingSong();
                    selectedCount = partyService.getOrderedSongCount();
                    List<OrderedSong> orderedSongList = partyService.getOrderedSongList();
                    if (orderedSongList != null && orderedSongList.size() > 0) {
                        OrderedSong orderedSong = orderedSongList.get(orderedSongList.size() - 1);
                        if (orderedSong != null) {
                            playSongId = orderedSong.getSongID();
                        }
                    }
                } else {
                    currentSong = playService.getPlayingSong();
                    selectedCount = playService.getOrderedSongCount();
                    List<OrderedSong> orderedSongList = playService.getSingedSongList();
                    if (orderedSongList != null && orderedSongList.size() > 0) {
                        OrderedSong orderedSong = orderedSongList.get(0);
                        if (orderedSong != null) {
                            playSongId = orderedSong.getSongID();
                        }
                    }
                }
                // Without a playing song the names become empty strings and the id becomes 0, so
                // the command is still sent.
                String songName = currentSong != null ? currentSong.getSongTitle() : "";
                String singerName = currentSong != null ? currentSong.getArtistName() : "";
                int songID = currentSong != null ? currentSong.getSongID() : 0;
                // null falls back to ORIGINAL, so trackType can always be read.
                AccompanimentEnum accompaniment = playService.getAccompaniment();
                if (accompaniment == null) accompaniment = AccompanimentEnum.ORIGINAL;
                int trackType = accompaniment.trackType;
                // del_songid carries the list-derived id while songId carries the current song's
                // id; select_count is the ordered count from whichever service was used.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "cut")
                        .appendBody("song_name", songName)
                        .appendBody("singer_name", singerName)
                        .appendBody("accompaniment", trackType)
                        .appendBody("del_songid", playSongId)
                        .appendBody("songId", songID)
                        .appendBody("select_count", selectedCount)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void openAir() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only the scene is sent; the current air status is not read here.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_open")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void increaseAirTemperature() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Same lookup and null fallback as decreaseAirTemperature; only the scene differs,
                // so the two must be changed together.
                AirControlService service = ServiceLocator.getCenterControlService().getAriControlService(1);
                AirStatus airResultControl = service.getAirResultControl();
                if (airResultControl == null) {
                    Logger2.error("VodOperateAction", " airResultControl is null ");
                    airResultControl = service.getTmpAirResultControl();
                }
                int temperature = airResultControl.getSettingTemperature();
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_temperature_inc")
                        .appendBody("temperature", temperature)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void deleteSelected(int songID) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // songId is sent as given; this method does not check whether it is in the queue.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "selected_del")
                        .appendBody("songId", songID)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void airWind() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_wind")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void switchMute(boolean isMute) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActionCommand actionCommand;
                // isMute true gives mute, false gives unmute.
                if (isMute) {
                    actionCommand = new ActionCommand.Builder()
                            .appendParams("scene", "mute")
                            .build();
                } else {
                    actionCommand = new ActionCommand.Builder()
                            .appendParams("scene", "unmute")
                            .build();
                }
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void startQuietBar() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Carries no theme; only playRandomQuietBar and changeQuietBarTheme send
                // theme_name.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "start_quiet_bar")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void addSong(int songID) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // songId is sent under the same body key that deleteSelected and cutSong use.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "addsong")
                        .appendBody("songId", songID)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });

    }

    @Override
    public void playRandomQuietBar(String type) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // type is sent under theme_name, the same key changeQuietBarTheme uses.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "random_play_quiet_bar")
                        .appendBody("theme_name", type)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void refreshAir() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A setting of 0 is replaced by 18 before sending; for example a stored 0 reports
                // 18, while a stored 24 reports 24.
                int DEFAULT_TEMPERATURE = 18;
                // The service is fetched before the presence check; getCenterControlService must
                // return one, or the Runnable ends before anything is posted.
                AirControlService service = ServiceLocator.getCenterControlService().getAriControlService(1);
                // When hasAirConditioner is false nothing is posted at all, so there is no refresh
                // command rather than an empty one.
                if (service.hasAirConditioner()) {
                    AirStatus airResultControl = service.getAirResultControl();
                    // Same fallback to the temporary status as the temperature methods use.
                    if (airResultControl == null) {
                        Logger2.error("VodOperateAction", " airResultControl is null ");
                        airResultControl = service.getTmpAirResultControl();
                    }
                    int temperature = airResultControl.getSettingTemperature();
                    if (temperature == 0) {
                        temperature = DEFAULT_TEMPERATURE;
                    }
                    boolean airOpen = airResultControl.isAirOpen();
                    boolean exhaustAir = airResultControl.isExhaustAir();
                    int gear = airResultControl.getWindSpeedGear();
                    int model = airResultControl.getHotAndColdMode();
                    // Sends the full air state in one command (power, exhaust, temperature, wind
                    // gear and hot or cold mode), each read from the same status object.
                    ActionCommand actionCommand = new ActionCommand.Builder()
                            .appendParams("scene", "air_refresh")
                            .appendBody("isAirOpen", airOpen)
                            .appendBody("isExhaustOpen", exhaustAir)
                            .appendBody("temperature", temperature)
                            .appendBody("gear", gear)
                            .appendBody("model", model)
                            .build();
                    reporter.postCommand(actionCommand);
                }
            }
        });

    }

    @Override
    public void changeSoundEffect(int comCode) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // comCode is passed through as the raw number; changeLight sends the same key
                // under the light scene.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "sound_effect")
                        .appendBody("comCode", comCode)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });


    }

    @Override
    public void airHot() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_hot")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void dragSong(int fromPos, int toPos) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // fromPos is reported as position and toPos as targetPosition, with no range
                // check.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "songdrag")
                        .appendBody("position", fromPos)
                        .appendBody("targetPosition", toPos)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void closeAir() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_close")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void increaseMicVol() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Both mic methods read getMicVol and send it as vol; the value is whatever the
                // service holds when the Runnable runs, and this method does not change it.
                IPlayService service = ServiceLocator.getPlayService();
                int vol = service.getMicVol();
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "micvolincrease")
                        .appendBody("vol", vol)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void changeLight(int comCode) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "light")
                        .appendBody("comCode", comCode)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });

    }

    @Override
    public void startParty() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int partyType = 2;
                IPartyService partyService = ServiceLocator.getPartyService();
                PartyModelEnum partyModelEnum = partyService.getPartyModel();
                // A null input content becomes an empty string before sending, while a null theme
                // name is passed on unchanged.
                String inputData = partyService.getInputContent();
                String themeName = partyService.getPartyThemName();
                // Same partyType mapping as stopParty: 3 for PROPOSE, otherwise 2.
                if (partyModelEnum == PartyModelEnum.BIRTHDAY) {
                    partyType = 2;
                } else if (partyModelEnum == PartyModelEnum.PROPOSE) {
                    partyType = 3;
                }
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "party_start")
                        .appendBody("partyType", partyType)
                        .appendBody("inputContent", inputData != null ? inputData : "")
                        .appendBody("themeName", themeName)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });


    }

    @Override
    public void decreaseMicVol() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Differs from increaseMicVol only in its scene, micvoldecrease.
                IPlayService service = ServiceLocator.getPlayService();
                int vol = service.getMicVol();
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "micvoldecrease")
                        .appendBody("vol", vol)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void decreaseMusicVol() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Music volume comes from getVolume, not getMicVol, yet it is sent under the same
                // vol key as the mic and tune values.
                IPlayService service = ServiceLocator.getPlayService();
                int vol = service.getVolume();
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "musicvoldecrease")
                        .appendBody("vol", vol)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void increaseVolTune() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Mirrors decreaseVolTune with the tuneincrease scene.
                IPlayService service = ServiceLocator.getPlayService();
                int volTune = service.getVolTune();
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "tuneincrease")
                        .appendBody("vol", volTune)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void changeQuietBarTheme(String type) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // type is sent as theme_name with no check on its value.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "change_quiet_bar_theme")
                        .appendBody("theme_name", type)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });

    }

    @Override
    public void startElectronic() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only the scene is sent; the electronic mode flag that cutSong reads from the
                // party service is not touched here.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "electronic_start")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void increaseMusicVol() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Mirrors decreaseMusicVol with the musicvolincrease scene.
                IPlayService service = ServiceLocator.getPlayService();
                int vol = service.getVolume();
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "musicvolincrease")
                        .appendBody("vol", vol)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });

    }

    @Override
    public void setAirGear(int gear) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // gear is sent as given, with no range check, under the same key refreshAir uses
                // for the current wind gear.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "air_gear")
                        .appendBody("gear", gear)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });

    }

    @Override
    public void switchMv(int mvModel) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // mvModel is sent under model, the key refreshAir also uses for the air hot or
                // cold mode.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "switch_mv")
                        .appendBody("model", mvModel)
                        .build();
                reporter.postCommand(actionCommand);
            }
        });
    }

    @Override
    public void endElectronic() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Pairs with startElectronic; only electronic_end is sent.
                ActionCommand actionCommand = new ActionCommand.Builder()
                        .appendParams("scene", "electronic_end")
                        .build();
                reporter.postCommand(actionCommand);
            }
        });

    }
}
