/*
 * Lists articles with a title and an image and opens SingleArticleActivity on tap. The state flag
 * passed at construction picks one of two row layouts for every row. The tapped article's content,
 * title and image URL travel to the next screen as intent extras.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.SingleArticleActivity;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.Article;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

public class RecyclerViewAdapterArticles extends RecyclerView.Adapter<RecyclerViewAdapterArticles.MyViewHolder> {

    Context context;
    List<Article> articles;
    /**
     * true selects the item_article_home layout and false selects item_article; the value is fixed
     * for the adapter's life.
     */
    boolean state;
    private Tracker tracker;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView title_txt;
        private ImageView image_article;

        public MyViewHolder(View v) {
            super(v);
            title_txt = (TextView) v.findViewById(R.id.title_txt);
            image_article = (ImageView) v.findViewById(R.id.image_article);
        }
    }

    public RecyclerViewAdapterArticles(Context contextView, List<Article> articlesList, boolean state) {

        this.context = contextView;
        this.articles = articlesList;
        this.state = state;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v;

        if (state) {
            v = LayoutInflater.from(context).inflate(R.layout.item_article_home, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
        }

        final MyViewHolder viewHolder = new MyViewHolder(v);
        // This cast requires context to be an AnalyticsApplication; any other context makes it
        // throw ClassCastException when a row is created.
        AnalyticsApplication application = (AnalyticsApplication) context;

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // NEW_TASK allows the start from a non-Activity context, which the cast above
                // already requires context to be.
                Intent intent = new Intent(context, SingleArticleActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extras use the keys "article_content", "article_title" and
                // "article_image_url", read from the article at the holder's position at click
                // time.
                intent.putExtra("article_content", articles.get(viewHolder.getAdapterPosition()).getContent());
                intent.putExtra("article_title", articles.get(viewHolder.getAdapterPosition()).getTitle());
                intent.putExtra("article_image_url", articles.get(viewHolder.getAdapterPosition()).getImage_url());
                context.startActivity(intent);

            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapterArticles.MyViewHolder holder, int position) {
        // Titles are treated as HTML, so tags and entities in them are rendered rather than shown
        // as text. The bold typeface from FontHelper is applied on each bind.
        holder.title_txt.setText(Html.fromHtml(articles.get(position).getTitle()));
        holder.title_txt.setTypeface(FontHelper.getTypeFaceBold(context));
        Glide.with(context).load(articles.get(position).getImage_url()).into(holder.image_article);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }
}
