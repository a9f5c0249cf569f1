/*
 * Describes one sticker pack: identifier, publisher, tray image file, data version, cache and
 * animation flags, and its stickers.
 */
package models;

import java.util.List;

public class StickerPack {
    public String identifier;
    public String publisher;
    public String trayImageFile;
    public String imageDataVersion;
    public boolean avoidCache;
    public boolean animatedStickerPack;
    public List<Sticker> stickers;
}
