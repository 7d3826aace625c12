/*
 * Pages through image URLs in a ViewPager, where each page is a zoomable PhotoView that Glide
 * loads with the same drawable as placeholder and error image. A tap or a long press on a page
 * publishes that page's URL on clickSubject or longClickSubject. Because getItemPosition returns
 * POSITION_NONE, each notifyDataSetChanged from setImgUrls or removeByIndex destroys and rebuilds
 * every page, so the positions captured in listeners match the current list.
 */
package com.ellazo.tornefen.ui.module.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.utils.Lists;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * describe : 看大图适配器
 */

@ActivityScope
public class LookBigPictureAdapter extends PagerAdapter {
    /**
     * Holds the caller's list itself, so removeByIndex also removes from that list, and the list
     * must support remove.
     */
    private List<String> imgUrls;
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of the press; earlier
     * presses are not replayed.
     */
    private PublishSubject<String> longClickSubject = PublishSubject.create();
    private PublishSubject<String> clickSubject = PublishSubject.create();

    @Inject
    public LookBigPictureAdapter() {
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
        notifyDataSetChanged();
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public PublishSubject<String> getLongClickSubject() {
        return longClickSubject;
    }

    public PublishSubject<String> getClickSubject() {
        return clickSubject;
    }

    @Override
    public int getCount() {
        return imgUrls == null ? 0 : imgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the PhotoView that instantiateItem returns, so identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @NotNull
    @Override
    public Object instantiateItem(@NonNull @NotNull ViewGroup container, final int position) {
        final PhotoView iv = new PhotoView(container.getContext());
        Glide.with(container.getContext()).load(imgUrls.get(position))
                .apply(new RequestOptions().placeholder(R.drawable.img_house_list_default)
                        .error(R.drawable.img_house_list_default))
                .into(iv);
        // An exception from addView is printed and the view is still returned as the page.
        try {
            container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the long press.
        iv.setOnLongClickListener(v -> {
            longClickSubject.onNext(imgUrls.get(position));
            return true;
        });
        iv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The URL is looked up at tap time from the captured position; taps outside the
                // photo are ignored.
                clickSubject.onNext(imgUrls.get(position));
            }

            @Override
            public void onOutsidePhotoTap() {

            }
        });
        return iv;
    }

    /**
     * Does nothing for a null or empty list, or for an index past the end: with 3 URLs, index 3
     * fails 3 <= 2 and nothing changes.
     */
    public void removeByIndex(int index) {
        if (Lists.isEmpty(imgUrls)) {
            return;
        }
        if (index <= imgUrls.size() - 1) {
            imgUrls.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull @NotNull Object object) {
        // POSITION_NONE makes the pager treat every page as gone, so after a removal each page is
        // rebuilt with its new position.
        return POSITION_NONE;
    }
}
