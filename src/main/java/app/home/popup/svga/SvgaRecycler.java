/*
 * Registry of SVGA status listeners keyed by path, with per-path removal, clearing, and a
 * dealStatusSvg fan-out to registered listeners.
 */
package app.home.popup.svga;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;

import app.party.listener.StatusViewListener;

public interface SvgaRecycler {
    void addListener(String path, StatusViewListener svgaImageView);
    void removeListener(String path, ScrollSVGAImageView svgaImageView);
    void removeAllListeners();
    void dealStatusSvg();
}
