/*
 * Shows one record in full. It fetches the record through the injected presenter using the id
 * passed in the arguments, then switches the screen between a loading spinner, a message with a
 * retry button, and the filled content. onCreateView injects, binds the views and attaches to the
 * presenter before any fetch starts, because the result callbacks touch bound views; onDestroyView
 * undoes this. initDiary fills the header image, text fields and tags, and sorts the attachments
 * into four horizontal strips by type. A Persian date picker can also be opened, which only toasts
 * the date picked.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Attachments;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.data.model.Tag;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.ui.customviews.TagGroup;
import ir.dalmelin.rafsanjani.ui.fragments.record.adapter.AudioAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.record.adapter.ImageAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.record.adapter.PdfAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.record.adapter.VideoAdapter;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;
import ir.dalmelin.rafsanjani.utils.ViewUtil;
import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class RecordFragment extends BaseFragment implements RecordMvpView {


    @BindView(R.id.record_content)
    LinearLayout recordContent;

    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;

    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;

    @BindView(R.id.tryAgain)
    Button tryAgainButton;

    @BindView(R.id.diary_header)
    ImageView headerImage;

    @BindView(R.id.diary_collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.diary_date)
    PersianTextView diaryDate;

    @BindView(R.id.category_label)
    PersianBoldTextView categoryLabel;

    @BindView(R.id.diary_place)
    PersianTextView diaryPlace;

    @BindView(R.id.diary_title)
    PersianBoldTextView diaryTitle;

    @BindView(R.id.diary_subtitle)
    PersianBoldTextView diarySubtitle;

    @BindView(R.id.diary_summary)
    PersianTextView diarySummary;

    @BindView(R.id.diary_text)
    PersianTextView diaryText;

    @BindView(R.id.tag_group)
    TagGroup tagGroup;

    /**
     * Order matters: index 0 is PDF, 1 images, 2 audio and 3 video. The attachmentsLayout array
     * and initAttachments use the same indices.
     */
    @BindViews({R.id.pdf_listView, R.id.imageGallery_listView, R.id.audio_listView, R.id.video_listView})
    RecyclerView[] attachmentsList;

    @BindViews({R.id.slides_pdf, R.id.slides_image, R.id.slides_audio, R.id.slides_video})
    RelativeLayout[] attachmentsLayout;

    @BindView(R.id.icon_date)
    ImageView dateIcon;

    @BindView(R.id.icon_place)
    ImageView placeIcon;

    @BindView(R.id.record_id)
    PersianTextView recordId;

    @Inject
    RecordPresenter presenter;

    private View view;
    private Unbinder unbinder;
    /**
     * Stays 0 when no arguments arrive, and in that case onCreateView starts no fetch; the
     * analytics hit then reports "0".
     */
    private int record_id = 0;

    public RecordFragment() {
    }

    /**
     * Puts the screen back into the loading state and closes the soft keyboard before fetching
     * again.
     */
    @OnClick(R.id.tryAgain)
    public void onTryAgain()
    {
        recordContent.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        ViewUtil.closeSoftKey(getActivity());
        startGetRecord();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_record, container, false);
        // Injection must come first so that presenter is non-null when attachView runs two lines
        // later.
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        // Attached before startGetRecord, so the presenter has a view to report back to.
        presenter.attachView(this);

        if(getArguments() != null)
        {
            record_id = getArguments().getInt("ITEM_ID");
            startGetRecord();
        }

        setHasOptionsMenu(true);

        initTabColor();

        ((BaseActivity)getActivity()).getGoogleAnalytics().setScreenName(this.getClass().getSimpleName());
        ((BaseActivity)getActivity()).getGoogleAnalytics().send(
                new HitBuilders.ScreenViewBuilder().set("record_id", String.valueOf(record_id)).build());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires this fragment to live inside a DetailActivity; the toolbar switches to
        // its DIARY item set.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DIARY, (DetailActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A header image still loading would call back into a fragment with no activity.
        Picasso.with(getActivity()).cancelRequest(headerImage);
        // Runs after the Picasso cancel, which still needs headerImage bound; after unbind the
        // view fields are null.
        unbinder.unbind();
        presenter.detachView();
    }

    private void initTabColor()
    {
        // Sets the colours the collapsing toolbar and the status bar take on once the header
        // collapses.
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.colorAccentDark));
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    public void startGetRecord() {

        // With no connection, no request is sent; the message and the retry button appear.
        if(!NetworkUtil.checkNetConnection(getActivity()))
        {
            noNetwork();
        }
        else
        {
            // The outcome comes back through initDiary, onErrorResponse or onNullResponse.
            presenter.getDiary(record_id);
        }
    }

    @Override
    public void noNetwork() {

        // noNetwork, onErrorResponse and onNullResponse set the same error state and differ only
        // in the message text.
        recordContent.setVisibility(View.GONE);
        alarmText.setText(getString(R.string.noNetworkText));
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse() {

        recordContent.setVisibility(View.GONE);
        alarmText.setText(getString(R.string.nullResponseText));
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void initDiary(Record diary) {

        recordContent.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);


        // Both callbacks resume the postponed enter transition, so the activity animation
        // continues whether the image loads or falls back to the error drawable.
        Picasso.with(getActivity())
                .load(diary.getImage_url())
                .fit()
                .centerInside()
                .error(R.drawable.skeleton_squre)
                .into(headerImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }

                    @Override
                    public void onError() {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                });

        // Only the icon depends on this check; the date text is set below whether or not it is
        // null.
        if (diary.getDate() != null)
        {
            dateIcon.setVisibility(View.VISIBLE);
        }

        if(diary.getPlace() != null)
        {
            diaryPlace.setVisibility(View.VISIBLE);
            placeIcon.setVisibility(View.VISIBLE);
        }

        // The label string and the id are joined with a space before digits become Persian, so the
        // id is shown in Persian digits.
        recordId.setText(PersianNumbersUtil.changeNumberToPersian(getString(R.string.recordIdText) + " " + String.valueOf(diary.getId())));
        diaryDate.setText(PersianNumbersUtil.changeNumberToPersian(diary.getDate()));
        diaryPlace.setText(PersianNumbersUtil.changeNumberToPersian(diary.getPlace()));
        // Requires a non-null category, since its name is read without a check.
        categoryLabel.setText(diary.getCategory().getName());
        if(diary.getTitle() != null)
            diaryTitle.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(diary.getTitle())));
        if(diary.getBody() != null)
            diaryText.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(diary.getBody())));

        // A subtitle that is null or empty hides the view; otherwise it is shown and filled from
        // HTML.
        if(diary.getSoutitr() == null || diary.getSoutitr().equals(""))
        {
            diarySubtitle.setVisibility(View.GONE);
        }
        else
        {
            diarySubtitle.setVisibility(View.VISIBLE);
            if(diary.getSoutitr() != null)
                diarySubtitle.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(diary.getSoutitr())));
        }

        // The excerpt follows the same rule as the subtitle, driving diarySummary.
        if(diary.getExcerpt() == null || diary.getExcerpt().equals(""))
        {
            diarySummary.setVisibility(View.GONE);
        }
        else
        {
            diarySummary.setVisibility(View.VISIBLE);
            if(diary.getExcerpt() != null)
                diarySummary.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(diary.getExcerpt())));
        }

        // getTags must return an array, possibly empty; tag names are copied in their original
        // order. Taps on a tag do nothing.
        if(diary.getTags().length > 0)
        {
            Tag[] tags = diary.getTags();
            List<String> tagStrings = new ArrayList<>();
            for(int i=0; i < diary.getTags().length; i++)
                tagStrings.add(tags[i].getName());

            tagGroup.setTags(tagStrings);
            tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(String tag) {
                }
            });
        }

        initAttachments(diary);

    }

    @Override
    public void onNullResponse() {

        recordContent.setVisibility(View.GONE);
        alarmText.setText(getString(R.string.nullResponseRecordText));
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    private void initAttachments(Record diary)
    {
        List<Attachments> pdfList = new ArrayList<>();
        List<Attachments> imagesList = new ArrayList<>();
        List<Attachments> videosList = new ArrayList<>();
        List<Attachments> audiosList = new ArrayList<>();

        // Sorts attachments by their type string; types other than the four listed are dropped.
        // With no attachments, all four strips are hidden.
        for (Attachments attachment : diary.getAttachments())
        {
            switch (attachment.getType())
            {
                case "pdf" :
                    pdfList.add(attachment);
                    break;
                case "image" :
                    imagesList.add(attachment);
                    break;
                case "audio" :
                    audiosList.add(attachment);
                    break;
                case "video" :
                    videosList.add(attachment);
                    break;
            }
        }

        // Each empty group hides its whole strip. A non-empty group gets a horizontal list and an
        // adapter of its own type.
        if(pdfList.size() == 0)
            attachmentsLayout[0].setVisibility(View.GONE);
        else
        {
            attachmentsList[0].setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            attachmentsList[0].setAdapter(new PdfAdapter(getActivity(), pdfList));
        }
        if(imagesList.size() == 0)
            attachmentsLayout[1].setVisibility(View.GONE);
        else
        {
            attachmentsList[1].setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            attachmentsList[1].setAdapter(new ImageAdapter(getActivity(), imagesList));
        }
        if (audiosList.size() == 0)
            attachmentsLayout[2].setVisibility(View.GONE);
        else
        {
            attachmentsList[2].setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            attachmentsList[2].setAdapter(new AudioAdapter(getActivity(), audiosList));
        }
        if (videosList.size() == 0)
            attachmentsLayout[3].setVisibility(View.GONE);
        else
        {
            attachmentsList[3].setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            attachmentsList[3].setAdapter(new VideoAdapter(getActivity(), videosList));
        }
    }

    @Override
    public void onCalendarClick() {

        // Builds the dialog fresh on each click, loading both fonts from assets each time. The
        // minimum year is set to 1300.
        new PersianDatePickerDialog(getActivity())
                .setPositiveButtonString(getString(R.string.choice))
                .setNegativeButton(getString(R.string.cancel))
                .setTodayButton(getString(R.string.today))
                .setTodayButtonVisible(true)
                .setMaxYear(-1)
                .setMinYear(1300)
                .setActionTextColor(getResources().getColor(R.color.colorPrimary))
                .setTypeFace(Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRAN_Sans.ttf"))
                .setBoldTypeFace(Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRAN_Sans_Bold.ttf"))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar, boolean isYearRemove, boolean isMonthRemove, boolean isDayRemove) {
                        // Shows the picked Persian year, month and day joined by slashes; the
                        // three remove flags are ignored.
                        Toast.makeText(getActivity(), persianCalendar.getPersianYear() + "/" +
                                persianCalendar.getPersianMonth() + "/" +
                                persianCalendar.getPersianDay(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDismissed() {

                    }
                }).show();
    }
}
