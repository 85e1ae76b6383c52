/*
 * Builds the home page card list from a bundled JSON layout. loadHomePage picks the asset, parses
 * it and takes the portrait or landscape item list. It then runs assignPositions, fillCustomSongs
 * and fixVideoPaths in that order, and each of them changes the cards of that one list in place.
 * Any exception while loading is printed, and the method returns null.
 */
package app.home.skin;

import android.text.TextUtils;

import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.main.Card;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.main.ImageGroup;
import com.pelmezo.lib_common.main.Metro;

import app.util2.Logger2;
import device.chip.ChipClient;
import device.display.DeviceType;
import device.display.ScreenUtil;
import rank.album.repo.AlbumRepositoryProxy;
import app.music.cache.MusicDataCache;
import app.score.config.AddressManager;
import app.base.theme.AlbumThemeRegistry;
import h.j.json.ConverterProvider;
import app.util2.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePageLoader {
    
    public final static class HomePageLoaderHolder {
        public final static HomePageLoader INSTANCE = new HomePageLoader();

        public static HomePageLoader getInstance() {
            return INSTANCE;
        }
    }

    public static HomePageLoader getInstance() {
        return HomePageLoaderHolder.getInstance();
    }
    /**
     * The constructor fills this list with three templates in slot order a, b, c, and templateAt
     * reads them by custom-album index.
     */
    public List<CustomSongTemplate> templates;

    public HomePageLoader() {
        templates = new ArrayList<>();
        templates.add(new CustomSongTemplate("home_card_custom_song_a", "home_album_custom_song_a"));
        templates.add(new CustomSongTemplate("home_card_custom_song_b", "home_album_custom_song_b"));
        templates.add(new CustomSongTemplate("home_card_custom_song_c", "home_album_custom_song_c"));
    }

    /**
     * 卡位排序
     */
    public List<HomeItem> assignPositions(List<HomeItem> homeItemList) {
        // Numbers every card across all items with one running index, in list order. For items
        // holding 2 and 3 cards, the positions become 0, 1 and then 2, 3, 4. Null items and items
        // with no cards are skipped and use up no index.
        if (homeItemList == null || homeItemList.size() == 0) {
            return homeItemList;
        }
        int index = 0;
        for (int i = 0; i < homeItemList.size(); i++) {
            HomeItem ms = homeItemList.get(i);
            if (ms == null) {
                continue;
            }
            List<Card> cards = ms.getCardArr();
            if (cards == null || cards.size() == 0) {
                continue;
            }
            int count = cards.size();
            for (int j = 0; j < count; j++) {
                cards.get(j).setPosition(index);
                index ++;
            }
        }
        return homeItemList;
    }

    /**
     * Walks every card in list order. Each card whose target supports custom songs gets its name
     * and module id from the next album. primaryIndex counts custom albums used and secondaryIndex
     * counts top albums used, both across all items. With 2 custom albums and 4 such cards, the
     * first two cards take custom albums 0 and 1 with templates a and b, and the last two take top
     * albums 0 and 1.
     */
    public final void fillCustomSongs(final List<HomeItem> itemList) {
        if(itemList == null || itemList.isEmpty()) return;

        // When the chip reports it is supported, nothing is filled, so these cards keep the values
        // from the JSON. A missing or empty custom list sends every custom-song card down the
        // top-album path.
        if (ChipClient.getChipInfo().isSupported())
            return;

        List<Album> albumList = AlbumRepositoryProxy.getInstance().getCustomAlbums();
        if (albumList == null || albumList.isEmpty()) {
            Logger2.error("MainPageLoader", "  albumList is null");
            albumList = new ArrayList<>();
        }

        int secondaryIndex = 0;
        int primaryIndex = 0;
        CustomSongTemplate template;
        List<Card> itemCards;
        for (int itemBind = 0; itemBind < itemList.size(); itemBind++) {
            HomeItem im = itemList.get(itemBind);
            if (im == null) {
                continue;
            }
            itemCards = im.getCardArr();
            if (itemCards == null || itemCards.isEmpty()) {
                continue;
            }

            for (final Card card : itemCards) {
                Card.Target target = card.getTarget();
                if(target == null ) continue;
                if (target.isSupportCustomSong()) {
                    // Once the custom albums run out, fall back to the dynamic album list
                    if (primaryIndex >= albumList.size()) {
                        List<Album> albums = MusicDataCache.getInstance().getTopAlbums();
                        if (albums != null && secondaryIndex < albums.size()) {
                            Album album = albums.get(secondaryIndex);
                            card.setName(album.getModulename());
                            target.setModuleId(String.valueOf(album.getModuleid()));
                            // Albums flagged as having subclasses open the tab album page in place
                            // of the card's own path.
                            if (album.getHavesubclass() == 1){
                                target.setPath("/biz_home/home/TabAlbumFragment");
                            }
                            target.setCustomSong(false);
                            target.setDynamicSong(true);
                            secondaryIndex++;
                        } else {
                            // The top albums are used up. This ends the loop over the current
                            // item's cards only, so later items are still walked and their
                            // custom-song cards reach this same check.
                            break;
                        }
                    } else {
                        Album album = albumList.get(primaryIndex);
                        template = templateAt(primaryIndex);
                        card.setName(album.getModulename());
                        target.setModuleId(String.valueOf(album.getModuleid()));
                        target.setCustomSong(true);
                        // Records the template's module key against this album's module id in the
                        // theme registry.
                        AlbumThemeRegistry.register(album.getModuleid(),template.moduleKey);

                        Card.UI ui = card.getUi();
                        if (ui != null) {
                            Card.UI.VideoBean videoBean = ui.getVideo();
                            if (videoBean != null) {
                                // The video path is cleared and the background is replaced by the
                                // template's key. A null ui, video or image group is skipped.
                                videoBean.setPath(null);
                            }

                            ImageGroup imageGroup = ui.getImages();
                            if (imageGroup != null) {
                                imageGroup.setBackground(template.backgroundKey);
                            }
                        }
                        primaryIndex++;
                    }
                }
            }
        }
    }

    /**
     * Runs only on legacy device types. For items of type 1, it blanks any card video whose path
     * equals home/song_list.svga and leaves every other path and item type unchanged.
     */
    public final void fixVideoPaths(final List<HomeItem> itemList) {
        if (itemList == null || itemList.size() == 0 || !DeviceType.isLegacyType()) {
            return;
        }

        for(HomeItem item : itemList) {
            if(item == null || item.getItemType() != 1)
                continue;

            List<Card> cardList = item.getCardArr();
            if(cardList == null)
                continue;

            for(Card card : cardList) {
                Card.UI.VideoBean cardVideo = card.getUi() == null ? null : card.getUi().getVideo();
                if(cardVideo == null)
                    continue;

                if("home/song_list.svga".equals(cardVideo.getPath())) {
                    cardVideo.setPath("");
                }
            }
        }
    }

    public final CustomSongTemplate templateAt(int position) {
        // Clamps to the last template, so positions past the end reuse it. With three templates,
        // position 5 becomes min(5, 2) = 2 and returns template c. The list must not be empty.
        position = Math.min(position, templates.size() - 1);
        return templates.get(position);
    }

    public List<HomeItem> loadHomePage() {
        try {
            String jsonStr;
            // The international flag selects the international layout.
            if (AddressManager.getInstance().getSettingsReader().isInternational()) {
                jsonStr = FileUtils.readAssetText("international_home_page.json");
            } else {
                jsonStr = FileUtils.readAssetText("home_page.json");
            }
            // This check runs after the international choice, so an A40 device always reads its
            // own layout whatever the flag says.
            if(DeviceType.isA40()) jsonStr = FileUtils.readAssetText("a40_home_page.json");
            // Asset text that is missing or empty is logged, and the method returns null.
            if (TextUtils.isEmpty(jsonStr)) {
                Logger2.error("MainPageLoader", " data is null  ");
                return null;
            }
            Metro me = ConverterProvider.getInstance().getConverter().fromJson(jsonStr, Metro.class);
            if (me == null) {
                return null;
            }
            List<HomeItem> homeItemList = null;
            // If the chosen orientation section is absent, the list stays null. Each helper below
            // returns at once on null, so null is returned.
            if (ScreenUtil.isPortraitMode()) {
                Metro.ScreenOrientation sp = me.getVertical();
                if (sp != null) {
                    homeItemList = sp.getHomePageList();
                }
            } else {
                Metro.ScreenOrientation sp = me.getHorizontal();
                if (sp != null) {
                    homeItemList = sp.getHomePageList();
                }
            }
            assignPositions(homeItemList);
            fillCustomSongs(homeItemList);
            fixVideoPaths(homeItemList);

            return homeItemList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
