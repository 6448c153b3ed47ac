/*
 * Shows one text passage chosen by the ITEM_ID argument. After inflating and binding its view, it
 * maps ids 0 to 4 to five string resources and sets the matching one on its text view.
 * FamilyDetailFragment creates one of these per pager page with that argument set.
 */
package ir.dalmelin.rafsanjani.ui.fragments.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.base.BaseTabFragment;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class FamilyBodyFragment extends BaseTabFragment {

    private View view;
    private Unbinder unbinder;
    private int id;

    @BindView(R.id.family_body)
    PersianTextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_family_body, container, false);
        applicationComponent().inject(FamilyBodyFragment.this);
        unbinder = ButterKnife.bind(this, view);
        // Arguments must be set before the view is created. A missing ITEM_ID falls back to 0, and
        // ids outside 0 to 4 leave the text view as inflated.
        Bundle bundle = getArguments();
        id = bundle.getInt("ITEM_ID", 0);
        switch (id) {
            case 0:
                textView.setText(getActivity().getString(R.string.family_body_yaser));
                break;
            case 1:
                textView.setText(getActivity().getString(R.string.family_body_mahdi));
                break;
            case 2:
                textView.setText(getActivity().getString(R.string.family_body_faezeh));
                break;
            case 3:
                textView.setText(getActivity().getString(R.string.family_body_mohsen));
                break;
            case 4:
                textView.setText(getActivity().getString(R.string.family_body_fatemeh));
                break;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound text view once the fragment's view is gone, so the field must not be
        // used after this point.
        unbinder.unbind();
    }
}
