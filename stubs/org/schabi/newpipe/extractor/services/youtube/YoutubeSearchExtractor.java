// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.services.youtube;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import java.io.IOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads YouTube search results, one page per request to {@code <query url>&page=<n>} (first page 1).
 * The answer is {"items":[{"videoId","title","thumbnail","duration" (seconds),"viewCount",
 * "uploader","uploadDate"}],"nextPage": n or null}; a Page's id is the number of the page it names.
 * As the real extractor does, each page with items names a next page (the answer's nextPage, else the
 * following number), and the page past the end comes back empty with no next page.
 * An HTTP 429 is a ReCaptchaException, any other answer but 200 an IOException, and an answer not
 * in that form a ParsingException.
 */
public class YoutubeSearchExtractor extends SearchExtractor {

    static final int FIRST_PAGE = 1;

    private InfoItemsPage<InfoItem> initialPage;

    public YoutubeSearchExtractor(StreamingService service, SearchQueryHandler queryHandler) {
        super(service, queryHandler);
    }

    @Override
    public void fetchPage() throws IOException, ExtractionException {
        initialPage = fetch(FIRST_PAGE);
    }

    @Override
    public InfoItemsPage<InfoItem> getInitialPage() throws IOException, ExtractionException {
        if (initialPage == null) fetchPage();
        return initialPage;
    }

    @Override
    public InfoItemsPage<InfoItem> getPage(Page page) throws IOException, ExtractionException {
        if (page == null || page.getId() == null) throw new IllegalArgumentException("page is null or has no id");
        int number;
        try {
            number = Integer.parseInt(page.getId());
        } catch (NumberFormatException e) {
            throw new ParsingException("not a search page id: " + page.getId(), e);
        }
        return fetch(number);
    }

    private String pageUrl(int number) {
        return getUrl() + "&page=" + number;
    }

    /**
     * The library's YouTube extractor posts to YouTube's internal JSON API and pages by
     * continuation token. This stub instead GETs numbered pages of a simpler JSON answer.
     */
    private InfoItemsPage<InfoItem> fetch(int number) throws IOException, ExtractionException {
        String url = pageUrl(number);
        Response response = NewPipe.getDownloader().get(url, NewPipe.getPreferredLocalization());
        if (response.responseCode() == 429) {
            throw new ReCaptchaException("reCaptcha challenge requested", url);
        }
        if (response.responseCode() != 200) {
            throw new IOException("HTTP " + response.responseCode() + " " + response.responseMessage() + " for " + url);
        }
        try {
            JsonObject root = JsonParser.parseString(response.responseBody()).getAsJsonObject();
            JsonElement itemsJson = root.get("items");
            if (itemsJson == null || !itemsJson.isJsonArray()) throw new ParsingException("no items in " + url);
            List<InfoItem> items = new ArrayList<>();
            for (JsonElement element : (JsonArray) itemsJson) {
                items.add(toItem(element.getAsJsonObject()));
            }
            JsonElement next = root.get("nextPage");
            Page nextPage = null;
            if (!items.isEmpty()) {
                int nextNumber = next != null && !next.isJsonNull() ? next.getAsInt() : number + 1;
                nextPage = new Page(pageUrl(nextNumber), String.valueOf(nextNumber));
            }
            return new InfoItemsPage<>(items, nextPage);
        } catch (RuntimeException e) {
            // Gson's JsonParseException, IllegalStateException, NumberFormatException, ClassCastException ...
            throw new ParsingException("bad search answer from " + url, e);
        }
    }

    private StreamInfoItem toItem(JsonObject o) throws ParsingException {
        String videoId = string(o, "videoId");
        String title = string(o, "title");
        if (videoId.isEmpty() || !o.has("title")) throw new ParsingException("search item without videoId or title");
        long duration = number(o, "duration");
        StreamInfoItem item = new StreamInfoItem(getServiceId(), "https://www.youtube.com/watch?v=" + videoId, title,
                duration < 0 ? StreamType.LIVE_STREAM : StreamType.VIDEO_STREAM);
        item.setThumbnailUrl(string(o, "thumbnail"));
        item.setDuration(duration);
        item.setViewCount(number(o, "viewCount"));
        item.setUploaderName(string(o, "uploader"));
        String date = string(o, "uploadDate");
        item.setTextualUploadDate(date);
        item.setUploadDate(parseDate(date));
        return item;
    }

    /** A string member, "" when absent or null. */
    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A whole-number member, -1 when absent or null. */
    private static long number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? -1 : e.getAsLong();
    }

    /** An ISO date-time or date; null for anything else (such as "3 years ago"). */
    private static DateWrapper parseDate(String text) {
        if (text.isEmpty()) return null;
        try {
            return new DateWrapper(OffsetDateTime.parse(text), false);
        } catch (DateTimeParseException notDateTime) {
            try {
                return new DateWrapper(LocalDate.parse(text).atStartOfDay().atOffset(ZoneOffset.UTC), false);
            } catch (DateTimeParseException notDate) {
                return null;
            }
        }
    }
}
