/*
 * Shows a banner carousel whose slides come from the "BannerSlider" node of the Firebase Realtime
 * Database. The number of slides is fixed when the adapter is built and reported by getCount. Each
 * time a slide is bound, onBindViewHolder starts its own one-time read of the whole node. It then
 * picks the child for that position, loads that child's "imageUrl" into the slide with Glide, and
 * installs a click handler. The handler opens the child's "webUrl" only when its "clickable" value
 * parses as true, and SliderAdapterVH holds the single ImageView each slide uses.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvarex.freefiretournament.R;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.library.foysaltech.smarteist.autoimageslider.SliderViewAdapter;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderAdapterVH> {

    /**
     * Number of slides the slider asks for, set once in the constructor. Only positions 0 to 9 are
     * mapped to database children below, so for any position from 10 upward this adapter loads no
     * image and attaches no click handler.
     */
    int totalCount;

    public ImageSliderAdapter(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        // The parent is passed only so the item gets the right layout params; attachToRoot is
        // false because the view is returned to the slider rather than added here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false);
        return new SliderAdapterVH(view);
    }


    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // Reads the whole BannerSlider node once per bind instead of keeping a live listener, so a
        // slide shows the data as it was when it was last bound, and each rebind of a holder
        // triggers a fresh read. The position parameter is final so the anonymous listener can
        // capture it.
        FirebaseDatabase.getInstance().getReference("BannerSlider").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // Position n selects the child named "slider" followed by n + 1. For example,
                // position 0 reads "slider1", position 3 reads "slider4" and position 9 reads
                // "slider10". Positions outside 0 to 9 match no case, so nothing is loaded or
                // attached for them.
                switch (position) {
                    case 0:
                        // This case passes the item's Context to Glide, while the later cases pass
                        // the item View itself. Both forms load the URL string into the holder's
                        // ImageView.
                        Glide.with(viewHolder.itemView.getContext()).load(snapshot.child("slider1").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        // The listener captures the snapshot from this read. A tap therefore uses
                        // the clickable flag and URL from bind time and does not see later
                        // database changes until the slide is bound again.
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Boolean.parseBoolean returns true only for the text "true", in
                                // any letter case. A stored "yes", "1" or "false" makes the tap do
                                // nothing.
                                if(Boolean.parseBoolean(snapshot.child("slider1").child("clickable").getValue().toString())){
                                    // ACTION_VIEW with the parsed webUrl lets the system pick an
                                    // app that handles that URI, for example a browser for an http
                                    // link.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider1").child("webUrl").getValue().toString()));
                                    // Starts the activity from the item view's own context, the
                                    // same context the slide was inflated with.
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case 1:
                        Glide.with(viewHolder.itemView).load(snapshot.child("slider2").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if(Boolean.parseBoolean(snapshot.child("slider2").child("clickable").getValue().toString())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider2").child("webUrl").getValue().toString()));
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case 2:
                        Glide.with(viewHolder.itemView).load(snapshot.child("slider3").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if(Boolean.parseBoolean(snapshot.child("slider3").child("clickable").getValue().toString())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider3").child("webUrl").getValue().toString()));
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case 3:
                        Glide.with(viewHolder.itemView).load(snapshot.child("slider4").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if(Boolean.parseBoolean(snapshot.child("slider4").child("clickable").getValue().toString())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider4").child("webUrl").getValue().toString()));
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case 4:
                        Glide.with(viewHolder.itemView).load(snapshot.child("slider5").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if(Boolean.parseBoolean(snapshot.child("slider5").child("clickable").getValue().toString())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider5").child("webUrl").getValue().toString()));
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case 5:
                        Glide.with(viewHolder.itemView).load(snapshot.child("slider6").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if(Boolean.parseBoolean(snapshot.child("slider6").child("clickable").getValue().toString())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider6").child("webUrl").getValue().toString()));
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case 6:
                        Glide.with(viewHolder.itemView).load(snapshot.child("slider7").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if(Boolean.parseBoolean(snapshot.child("slider7").child("clickable").getValue().toString())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider7").child("webUrl").getValue().toString()));
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case 7:
                        Glide.with(viewHolder.itemView).load(snapshot.child("slider8").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if(Boolean.parseBoolean(snapshot.child("slider8").child("clickable").getValue().toString())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider8").child("webUrl").getValue().toString()));
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case 8:
                        Glide.with(viewHolder.itemView).load(snapshot.child("slider9").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if(Boolean.parseBoolean(snapshot.child("slider9").child("clickable").getValue().toString())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider9").child("webUrl").getValue().toString()));
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case 9:
                        // The last mapped position: index 9 reads "slider10". Supporting more
                        // slides means adding a case here and raising the count passed to the
                        // constructor.
                        Glide.with(viewHolder.itemView).load(snapshot.child("slider10").child("imageUrl").getValue().toString()).into(viewHolder.imageView);

                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if(Boolean.parseBoolean(snapshot.child("slider10").child("clickable").getValue().toString())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(snapshot.child("slider10").child("webUrl").getValue().toString()));
                                    viewHolder.itemView.getContext().startActivity(intent);
                                }

                            }
                        });
                        break;
                }
            }

            // A cancelled or denied read is ignored, which leaves the slide without an image or a
            // click handler.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    @Override
    public int getCount() {
        // Returns the constructor value, not the number of children actually present under
        // BannerSlider.
        return totalCount;
    }

    /**
     * Holder for one slide. As a static nested class it keeps no reference to the adapter.
     */
    public static class SliderAdapterVH extends SliderViewAdapter.ViewHolder{

        ImageView imageView;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            // Looks up the banner view once per holder, so every later bind of this holder can
            // reuse it.
            imageView = itemView.findViewById(R.id.bannerImageView);

        }
    }
}
