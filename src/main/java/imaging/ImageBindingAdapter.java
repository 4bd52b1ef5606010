/*
 * Static helpers for binding expressions: the image methods load URLs through Glide into the given
 * view, and the rest set visibility and text. All three-argument image methods end in
 * loadImageWithPlaceholder, so one drawable covers both loading and error. The two-argument
 * loadImage sets neither.
 */
package imaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;

/**
 * The app's binding adapters for images and plain view state, called from the generated bindings'
 * executeBindings.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {}

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        loadImageWithPlaceholder(view, url, placeholder);
    }

    /** A null or failing url shows the placeholder. */
    public static void loadImageWithPlaceholder(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void setPlaylistCover(ImageView view, String url, Drawable placeholder) {
        loadImageWithPlaceholder(view, url, placeholder);
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Intros may carry simple HTML (line breaks, bold). */
    public static void setRichText(TextView view, String text) {
        // Null becomes an empty string without parsing; any other text is parsed by fromHtml in
        // legacy mode.
        view.setText(text == null ? "" : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** An empty intro hides the view. */
    public static void bindIntro(TextView view, String intro) {
        // The text is set first even when it is null or empty, so a hidden view never keeps an
        // older intro.
        view.setText(intro);
        setVisible(view, intro != null && !intro.isEmpty());
    }

    public static void bindTextView(TextView view, String text) {
        view.setText(text);
    }
}
