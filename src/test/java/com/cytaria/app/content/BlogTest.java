package com.cytaria.app.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.ArticleActivity;
import com.cytaria.app.activities.BlogsWebViewActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SingleArticleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** N1: the home's "read now" opens the blog's home page; a blog link opens that post, a foreign one does not. */
    @Test
    public void theBlogOpensItsHomeOrTheLinkedPost() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        home.findViewById(R.id.buttonReadNow).performClick();
        Intent read = shadowOf(home).getNextStartedActivity();
        BlogsWebViewActivity blog = Robolectric.buildActivity(BlogsWebViewActivity.class, read).setup().get();
        assertEquals("https://cytaria.pk/blog/", shadowOf((WebView) blog.findViewById(R.id.webview)).getLastLoadedUrl());

        Intent post = new Intent(RuntimeEnvironment.getApplication(), BlogsWebViewActivity.class)
                .putExtra("toBlog", "https://cytaria.pk/blog/staying-hydrated");
        blog = Robolectric.buildActivity(BlogsWebViewActivity.class, post).setup().get();
        assertEquals("https://cytaria.pk/blog/staying-hydrated", shadowOf((WebView) blog.findViewById(R.id.webview)).getLastLoadedUrl());

        Intent foreign = new Intent(RuntimeEnvironment.getApplication(), BlogsWebViewActivity.class)
                .putExtra("toBlog", "https://elsewhere.example/blog/");
        blog = Robolectric.buildActivity(BlogsWebViewActivity.class, foreign).setup().get();
        assertEquals("https://cytaria.pk/blog/", shadowOf((WebView) blog.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** N2: the article list shows the stand-in's posts; a post opens with its title. */
    @Test
    public void theArticleListOpensAnArticle() {
        ArticleActivity list = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        RecyclerView articles = list.findViewById(R.id.recycler_view_article);
        int posts = Math.min(10, standIn.server.state.table("blog_posts").size());
        StandIn.idleUntil(() -> articles.getAdapter().getItemCount() == posts);

        StandIn.laidOut(articles);
        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleArticleActivity.class.getName(), open.getComponent().getClassName());

        String newest = standIn.server.state.table("blog_posts").get(posts - 1).getAsJsonObject("title").get("rendered").getAsString();
        SingleArticleActivity article = Robolectric.buildActivity(SingleArticleActivity.class, open).setup().get();
        assertEquals(newest, ((TextView) article.findViewById(R.id.article_title_txt)).getText().toString());
    }
}
