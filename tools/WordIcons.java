/*
 * Turns the ICONS table into PNG files, one row per image. main loads the font file once and hands
 * each row to draw. draw fills a rounded shape, picks the letter colour from the shape's
 * brightness, shrinks the font until the word fits, and writes the result over any file of the
 * same name. The rows share nothing but the loaded font, so their order only matters if two rows
 * name one file, in which case the later row wins.
 */
import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Draws the placeholders of the icon-only controls: each word in white, or dark on a
 * light shape, on one solid rounded shape, in the machine's DejaVu Sans Bold, as a PNG under src/main/res.
 * Files that the code sets by a pinned id are redrawn in place under their own name, so the id stays.
 * Sizes are px at xhdpi (96 px = 48 dp): 96x96 fits a 24x24 dp view, 176x96 a 44x24 dp one, and 96x48 is
 * for a wrap_content title-bar image (48x24 dp). The two states of a toggle differ in word and colour.
 * Usage (from the repo root): java tools/WordIcons.java
 */
public class WordIcons {
    /**
     * Read from this absolute path at start-up, so the run fails at once on a machine without this
     * font file.
     */
    static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf";
    /**
     * Joined straight onto each row's relative path; the result resolves against the working
     * directory, which is why the run starts from the repo root.
     */
    static final String RES = "src/main/res/";
    /**
     * S is the usual height and the square side, W the usual width, WW the one wider width used
     * for the longest word, and T the half height for title-bar images.
     */
    static final int S = 96, W = 176, WW = 256, T = 48;

    // file under res, word, shape colour, width, height
    static final Object[][] ICONS = {
        // new words the layouts point at
        {"drawable-xhdpi/word_search.png", "Search", 0x2563EB, W, S},
        {"drawable-xhdpi/word_me.png", "Me", 0x7C3AED, S, S},
        {"drawable-xhdpi/word_back.png", "Back", 0x475569, W, S},
        {"drawable-xhdpi/word_share.png", "Share", 0x0D9488, W, S},
        {"drawable-xhdpi/word_delete.png", "Delete", 0xDC2626, W, S},
        {"drawable-xhdpi/word_close.png", "Close", 0x9F1239, W, S},
        {"drawable-xhdpi/word_clear.png", "Clear", 0x78716C, W, S},
        {"drawable-xhdpi/word_add.png", "Add", 0x16A34A, W, S},
        {"drawable-xhdpi/word_more.png", "More", 0x4F46E5, W, S},
        {"drawable-xhdpi/word_copy.png", "Copy", 0xA16207, W, S},
        {"drawable-xhdpi/word_info.png", "Info", 0x6B7280, W, S},
        {"drawable-xhdpi/word_login.png", "Log in", 0x0369A1, W, S},
        {"drawable-xhdpi/word_ok.png", "OK", 0x15803D, S, S},
        {"drawable-xhdpi/word_update.png", "Update", 0xEA580C, W, S},
        {"drawable-xhdpi/word_open.png", "Open", 0x7C2D12, W, S},
        {"drawable-xhdpi/word_pick.png", "Pick", 0x0E7490, W, S},
        {"drawable-xhdpi/word_hide_show.png", "Hide/Show", 0x4D7C0F, WW, S},
        {"drawable-xhdpi/word_link.png", "Link", 0x6D28D9, W, S},
        {"drawable-xhdpi/word_save.png", "Save", 0xBE185D, W, S},
        {"drawable-xhdpi/word_mail.png", "Mail", 0xC2410C, W, S},
        {"drawable-xhdpi/word_twitter.png", "Twitter", 0x1D9BF0, W, S},
        {"drawable-xhdpi/word_facebook.png", "Facebook", 0x1877F2, W, S},
        {"drawable-xhdpi/word_linkedin.png", "LinkedIn", 0x0A66C2, W, S},
        {"drawable-xhdpi/word_telegram.png", "Telegram", 0x229ED9, W, S},
        {"drawable-xhdpi/word_medium.png", "Medium", 0x111111, W, S},
        {"drawable-xhdpi/word_reddit.png", "Reddit", 0xFF4500, W, S},
        {"drawable-xhdpi/word_invalid.png", "Invalid", 0xB91C1C, W, S},
        // pinned files the code sets by id, redrawn in place; the word says what a tap does next
        {"mipmap-xhdpi/icon_eye_off.png", "Show", 0x0891B2, W, S},
        {"mipmap-xhdpi/icon_eye_on.png", "Hide", 0x334155, W, S},
        {"mipmap-xhdpi/eye_closed.png", "Show", 0x0891B2, W, S},
        {"mipmap-xhdpi/eye_opened.png", "Hide", 0x334155, W, S},
        {"mipmap-xhdpi/icon_eye_open.png", "Show", 0x0891B2, W, S},
        {"mipmap-xhdpi/icon_eye_close.png", "Hide", 0x334155, W, S},
        // the portfolio amounts' state, shown beside the Hide/Show switch
        {"mipmap-xhdpi/visible.png", "Shown", 0x67E8F9, W, S},
        {"mipmap-xhdpi/gone.png", "Hidden", 0x1E293B, W, S},
        {"mipmap-xhdpi/icon_eye_on_white.png", "Shown", 0x67E8F9, W, S},
        {"mipmap-xhdpi/icon_eye_off_white.png", "Hidden", 0x1E293B, W, S},
        {"mipmap-xhdpi/icon_circle_arrow_bottom_9e9e9e.png", "More", 0x4F46E5, W, S},
        {"mipmap-xhdpi/icon_circle_arrow_top_9e9e9e.png", "Less", 0xA5B4FC, W, S},
        {"mipmap-xhdpi/icon_checked_n.png", "Off", 0xD1D5DB, S, S},
        {"mipmap-xhdpi/icon_checked_s.png", "On", 0x16A34A, S, S},
        {"mipmap-xhdpi/icon_widget_refresh.png", "Refresh", 0x0284C7, W, S},
        {"mipmap-xhdpi/icon_widget_refresh_ffffff.png", "Refresh", 0xE0F2FE, W, S},
        {"mipmap-xhdpi/icon_widget_edit.png", "Edit", 0xD97706, W, S},
        {"mipmap-xhdpi/icon_widget_add.png", "Add", 0x16A34A, W, S},
        {"drawable-xhdpi/icon_currency_detail_not_collect.png", "Watch", 0xFBBF24, W, S},
        {"drawable-xhdpi/icon_currency_detail_collected.png", "Unwatch", 0x78350F, W, S},
        {"drawable-xhdpi/icon_common_head_back.png", "Back", 0x475569, S, T},
        {"drawable-xhdpi/ic_research_share.png", "Share", 0x0D9488, S, T},
        {"drawable-xhdpi/ic_research_collect_n.png", "Save", 0xBE185D, S, T},
        {"drawable-xhdpi/ic_research_collect_p.png", "Unsave", 0x57534E, S, T},
        // the discover strip's fold toggle, which FindFragment sets by id: the word says what a tap does next
        {"mipmap-xhdpi/ic_action_down.png", "Hide", 0x334155, W, S},
        {"mipmap-xhdpi/ic_action_up.png", "Show", 0x0891B2, W, S},
        // a coin of the portfolio coin search: not yet picked, or picked / in the portfolio (also the widget editor's chosen-type mark)
        {"mipmap-xhdpi/icon_add_portfolio.png", "Add", 0x16A34A, S, S},
        {"mipmap-xhdpi/icon_finish_portfolio.png", "Added", 0x6B7280, S, T},
    };

    public static void main(String[] args) throws Exception {
        // Set before any AWT class is used, so the drawing works with no display attached.
        System.setProperty("java.awt.headless", "true");
        // createFont gives a 1 pt face; draw derives a sized copy from it for each image, so the
        // file is parsed only once.
        Font bold = Font.createFont(Font.TRUETYPE_FONT, new File(FONT));
        for (Object[] i : ICONS) {
            // Each row is cast in the column order noted above the table; a mistyped cell throws
            // here and ends the run, leaving the images drawn so far in place.
            draw(bold, (String) i[1], (Integer) i[2], (Integer) i[3], (Integer) i[4], new File(RES + i[0]));
        }
    }

    static void draw(Font bold, String word, int rgb, int w, int h, File out) throws Exception {
        // An ARGB image starts fully transparent, so the corners the rounded shape leaves out stay
        // see-through.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        Color shape = new Color(rgb);
        g.setColor(shape);
        // The arc is a diameter, so the corner radius is a quarter of the height, 24 px for a 96
        // px image.
        g.fill(new RoundRectangle2D.Float(0, 0, w, h, h / 2f, h / 2f));
        // light shapes get dark letters so the word stays readable
        double light = (0.299 * shape.getRed() + 0.587 * shape.getGreen() + 0.114 * shape.getBlue()) / 255;
        // The weights are the Rec. 601 luma. For 0x67E8F9 the luma is (0.299·103 + 0.587·232 +
        // 0.114·249) / 255 ≈ 0.77, which is above 0.6, so it gets dark letters; 0x2563EB gives
        // about 0.38 and keeps white ones.
        g.setColor(light > 0.6 ? new Color(0x1F2937) : Color.WHITE);
        // the largest size, at most half the height, that leaves a margin on each side
        Font font = bold.deriveFont(h * 0.5f);
        Rectangle2D box = font.createGlyphVector(g.getFontRenderContext(), word).getVisualBounds();
        // A margin of h/8 is left on each side. At 176x96 that gives 176 − 24 = 152 px of room, at
        // 96x96 it gives 72 px, and at 96x48 it gives 84 px.
        float room = w - h * 0.25f;
        if (box.getWidth() > room) {
            // Scaled by room over the measured width, so a word 190 px wide at 48 pt becomes about
            // 48 · 152 / 190 ≈ 38.4 pt.
            font = font.deriveFont(font.getSize2D() * room / (float) box.getWidth());
            box = font.createGlyphVector(g.getFontRenderContext(), word).getVisualBounds();
        }
        // the capitals sit in the middle, so words with and without descenders share one baseline
        double cap = font.createGlyphVector(g.getFontRenderContext(), "H").getVisualBounds().getHeight();
        g.setFont(font);
        // Subtracting box.getX() cancels the glyphs' left bearing, so the ink, not the advance
        // box, is centred. The baseline sits at (h + cap) / 2, which places an H of height cap
        // midway between top and bottom.
        g.drawString(word, (float) ((w - box.getWidth()) / 2 - box.getX()), (float) ((h + cap) / 2));
        g.dispose();
        // Writes over any existing file at that path, which is how the pinned files keep their
        // names.
        ImageIO.write(image, "png", out);
    }
}
