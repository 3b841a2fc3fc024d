/*
 * Feeds an auto image slider from a list of BannerModel, one ProductSliderBinding page per entry,
 * with Glide loading each image into that page's ImageView.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import in.dorsavel.R;
import in.dorsavel.databinding.ProductSliderBinding;
import in.dorsavel.models.BannerModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

/**
 * Slider pages, one image per item. The image is BASEURL + getImage(), so the path must already
 * hold its uploads folder.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderHolder> {

    private Context context;
    private ArrayList<BannerModel> arrayList;

    public SliderAdapter(Context context, ArrayList<BannerModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderHolder(ProductSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        // String.concat adds no separator, so with BASEURL ending in a slash an image of
        // "uploads/a.jpg" loads BASEURL followed by "uploads/a.jpg". A null getImage() throws
        // NullPointerException here. The logo shows until the load completes.
        Glide.with(context).load(Apis.BASEURL.concat(arrayList.get(position).getImage())).placeholder(R.drawable.logo).into(holder.binding.image);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    class SliderHolder extends SliderViewAdapter.ViewHolder {

        private ProductSliderBinding binding;

        SliderHolder(ProductSliderBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }
}
