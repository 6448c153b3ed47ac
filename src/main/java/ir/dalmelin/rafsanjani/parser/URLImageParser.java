/*
 * Html.ImageGetter that turns img sources into drawables for a text view. Inline base64 data URIs
 * are decoded at once and sized to their bitmap. Any other source gets a placeholder wrapper at a
 * fixed width and a 1.5-aspect height, while an AsyncTask downloads the image off the main thread,
 * swaps it into the wrapper and redraws the container view.
 */
package ir.dalmelin.rafsanjani.parser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Base64;
import android.view.View;

import ir.dalmelin.rafsanjani.R;

import java.io.InputStream;
import java.net.URL;

public class URLImageParser implements Html.ImageGetter {
    private final View container;
    private final Activity activity;
    /**
     * Width every downloaded image is bounded to; IMAGE_HEIGHT is always this width over 1.5, e.g.
     * 720 gives 480.0, truncated to int at each use.
     */
    private final int IMAGE_WIDTH;
    private final double IMAGE_HEIGHT;

    public URLImageParser(View text, Activity context) {
        this.activity = context;
        this.container = text;
        // Uses the real shorter screen side, without the 750 cap.
        this.IMAGE_WIDTH =  new ScreenHelper(context).getWidth(true);
        this.IMAGE_HEIGHT =  IMAGE_WIDTH / 1.5;
    }

    public URLImageParser(View text, Activity context,int width) {
        this.activity = context;
        this.container = text;
        this.IMAGE_WIDTH =  width;
        this.IMAGE_HEIGHT =  width / 1.5;
    }

    @Override
    public Drawable getDrawable(String source) {

        Drawable drawable;
        String base_64;
        // decode base64 string to image
        if (source.matches("data:image.*base64.*")) {
            // Removes the data URI prefix through the base64 marker; the 0 passed to decode is
            // Base64.DEFAULT.
            base_64 = source.replaceAll("data:image.*base64", "");
            byte[] data = Base64.decode(base_64, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            drawable = new BitmapDrawable(activity.getResources(),bitmap);
            // Bounds match the decoded bitmap's own size, so inline images are not scaled to
            // IMAGE_WIDTH.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        else{
            URLDrawable urlDrawable = new URLDrawable();
            urlDrawable.drawable = ContextCompat.getDrawable(activity, R.drawable.skeleton_squre);
            // The placeholder and the wrapper get the same bounds as the final image, so the text
            // reserves that space before the download ends.
            if (urlDrawable.drawable!=null) urlDrawable.drawable.setBounds(0, 0, IMAGE_WIDTH,(int) IMAGE_HEIGHT);

            try {
                // get the actual source
                urlDrawable.setBounds(0, 0, IMAGE_WIDTH, (int) IMAGE_HEIGHT);
                ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(urlDrawable);
                // execute returns at once; the caller gets the wrapper while the download runs.
                asyncTask.execute(source);
            } catch (Exception e) {
                e.printStackTrace();
            }



            // return reference to URLDrawable which will asynchronously load the image specified in the srcTag

            return urlDrawable;
        }



        return drawable;
    }

    /**
     * One instance per image: doInBackground runs on a worker thread, and onPostExecute runs on
     * the main thread, where the view may be touched.
     */
    private class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        final URLDrawable urlDrawable;

        ImageGetterAsyncTask(URLDrawable d) {
            this.urlDrawable = d;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            String source = params[0];
            return fetchDrawable(source);
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // set the bounds to the image size
            urlDrawable.setBounds(0, 0, IMAGE_WIDTH,(int) IMAGE_HEIGHT);


            // change the reference of the current drawable to the result from the HTTP call
            urlDrawable.drawable = result;

            // redraw the image by invalidating the container
            URLImageParser.this.container.refreshDrawableState();
            // Requests a redraw so the swapped-in image is shown.
            URLImageParser.this.container.invalidate();
        }

        /**
         * Get the Drawable from URL
         */
        Drawable fetchDrawable(String urlString) {
            Drawable drawable = null;

            // try-with-resources closes the stream even when decoding fails.
            try (InputStream is = new URL(urlString).openStream()) {
                drawable = Drawable.createFromStream(is, "src");
                // set the bounds to the image size
                drawable.setBounds(0, 0, IMAGE_WIDTH,(int) IMAGE_HEIGHT);

            } catch (Exception e) {
                // Any failure, such as a bad URL, a network error or data that does not decode,
                // yields null, and onPostExecute then stores that null in the wrapper.
                return null;
            }

            return drawable;
        }
    }


}
