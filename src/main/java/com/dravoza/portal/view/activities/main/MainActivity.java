/*
 * Runs the app's main screen. A bottom bar switches the home, category and cart fragments between
 * two containers. A more item opens a side drawer whose entries start other screens. A cart badge
 * on the bar follows the count that the view model reports through onGetCart. lastPressNavigation
 * holds the last real tab, so closing the drawer and pressing back can return to it. Launch and
 * new intents, with extras or a link, are routed by handleIntent and parseData to category or
 * product screens.
 */
package com.dravoza.portal.view.activities.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.MenuAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.custom.duodrawer.DuoMenuView;
import com.dravoza.portal.databinding.ActivityMainBinding;
import com.dravoza.portal.models.DrawerItem;
import com.dravoza.portal.models.User;
import com.dravoza.portal.sheet.rating.RatingSheet;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.ReturnOrdersActivity;
import com.dravoza.portal.view.activities.TabOrdersActivity;
import com.dravoza.portal.view.activities.WishlistActivity;
import com.dravoza.portal.view.activities.addresses.AddressesActivity;
import com.dravoza.portal.view.activities.contactus.ContactusActivity;
import com.dravoza.portal.view.activities.help.HelpActivity;
import com.dravoza.portal.view.activities.productDetails.ProductDetailsActivity;
import com.dravoza.portal.view.activities.profile.ProfileActivity;
import com.dravoza.portal.view.fragments.home.HomeFragment;
import com.dravoza.portal.view.freamtivty.cart.CartFragment;
import com.dravoza.portal.view.freamtivty.category.CategoryActivity;
import com.dravoza.portal.view.freamtivty.category.CategoryFragment;
import com.dravoza.portal.view.freamtivty.tabcategory.TabCategoryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.BaselineLayout;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel>
        implements MainNavigator, DuoMenuView.OnMenuClickListener {
    private ActivityMainBinding binding;

    /**
     * Drawer entries in display order. onOptionClicked reads the clicked position back from this
     * list, so the adapter built in handleMenu must show the same order.
     */
    private ArrayList<DrawerItem> itemsDrawer = new ArrayList<>();

    private MenuAdapter mMenuAdapter;
    /**
     * Ids that the drawer entries carry and that onOptionClicked switches on. As case labels in
     * one switch, they must stay distinct from each other.
     */
    public static final int profile = 111111111;
    public static final int orders = 222222222;
    public static final int reorders = 333333333;
    public static final int favorite = 555555555;
    public static final int address = 666666666;
    public static final int whatsapp = 777777777;
    public static final int help = 888888888;
    public static final int logout = 999999999;
    public static final int categories =444444444;
    public static final int contact_support =101010101;
    public static final int share_app =101010132;

    MainViewModel viewModel;
    /**
     * Id of the last selected bottom tab other than more. It is -1 until the first selection,
     * which onCreate makes by selecting home.
     */
    int lastPressNavigation = -1;
    /**
     * Last category id taken from an intent's extras; parseData uses a local variable of the same
     * name instead.
     */
    String cat_id = "";
    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Kept across tab switches, so returning to home or categories reuses the same instance rather
     * than building a new one.
     */
    CategoryFragment categoryFragment;
    HomeFragment homeFragment;

    @Override
    public MainViewModel getViewModel() {
        // The field is assigned only here, so every later call on viewModel depends on this method
        // having run first.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(MainViewModel.class);
        return viewModel;
    }
    public void getCart(){
        viewModel.getCart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart count whenever the screen comes back to the front, so the badge
        // reflects items added or removed in other screens. On first start this follows the
        // request already made in onCreate.
        viewModel.getCart();
        Log.d("main","onResume");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // Registers this activity to receive onGetCart before the first cart request below is
        // made.
        viewModel.setNavigator(this);
         homeFragment = HomeFragment.newInstance();
         categoryFragment = CategoryFragment.newInstance();
        viewModel.getCart();
        RatingSheet ratingSheet = new RatingSheet();

        // Each entry pairs a label and icon with one of the id constants above, in the order the
        // drawer shows them.
        itemsDrawer.add(new DrawerItem(getString(R.string.profile), R.drawable.ic_profile, profile));
        itemsDrawer.add(new DrawerItem(getString(R.string.orders), R.drawable.ic_orders, orders));
        itemsDrawer.add(new DrawerItem(getString(R.string.reorders), R.drawable.ic_reorders, reorders));
        itemsDrawer.add(new DrawerItem(getString(R.string.favorite), R.drawable.ic_favorite, favorite));
        itemsDrawer.add(new DrawerItem(getString(R.string.address), R.drawable.ic_address, address));
        itemsDrawer.add(new DrawerItem(getString(R.string.whatsapp), R.drawable.ic_whatsapp, whatsapp));
        itemsDrawer.add(new DrawerItem(getString(R.string.help), R.drawable.ic_help, help));
        itemsDrawer.add(new DrawerItem(getString(R.string.contact_support), R.drawable.ic_contact_support, contact_support));
        itemsDrawer.add(new DrawerItem(getString(R.string.share_app), R.drawable.ic_share, share_app));
        itemsDrawer.add(new DrawerItem(getString(R.string.logout), R.drawable.ic_logout, logout));
        // Called once the list holds all entries, so the adapter is built from the complete list.
        handleMenu();
        User user = Utility.getUser();
        ((TextView) findViewById(R.id.duo_view_header_text_title)).setText(getString(R.string.welcome_again) + ", " + user.getFirstname());
        ((TextView) findViewById(R.id.duo_view_header_text_sub_title)).setText(user.getEmail());
          // Shows initials for the avatar. A first name "anna" gives "AN" and "j" gives "J". An
          // empty name gives an empty label without an index error, because Math.min caps the end
          // index at the length.
          TextView text=findViewById(R.id.img_prfile);
        Log.d("getFirstname",user.getFirstname());
        // initials: up to the first two letters of the first name
        text.setText(user.getFirstname().substring(0, Math.min(2, user.getFirstname().length())).toUpperCase());

        binding.drawer.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerOpened(View drawerView) {
            }
            @Override
            public void onDrawerClosed(View drawerView) {
                // The more item stays highlighted after it opens the drawer. On close, reselecting
                // the last real tab restores the bar and re-runs its listener, which shows that
                // tab's content again.
                setSelectNavigation(lastPressNavigation);

            }
            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
      // Null removes the tint so item icons draw in their own colors.
      binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected (@NonNull MenuItem item){
                // More only opens the drawer, so it is not recorded as the tab to return to.
                if (item.getItemId()!=R.id.action_more)
                    lastPressNavigation = item.getItemId();
                if (item.getItemId() == R.id.action_home) {
                        updateFrameContent(homeFragment, false);
                } else if (item.getItemId() == R.id.action_cats) {

                   updateCategoryFrameContent(categoryFragment, false);
                }else if (item.getItemId() == R.id.action_cart) {

                    // Cart gets a new fragment each time, so its contents are rebuilt on every
                    // visit, unlike home and categories.
                    updateFrameContent(CartFragment.newInstance(), false);
                } else if (item.getItemId() == R.id.action_more) {

                            binding.drawer.openDrawer();

                            // Returns early, so the drawer-closing step below is skipped for this
                            // item.
                            return true;
                }

                // Closes the drawer when a tab is picked while it is open.
                if (binding.drawer.isDrawerOpen())
                    binding.drawer.closeDrawer();
                return true;
            }
        });
        // Selecting home here runs the listener above, which shows the home fragment and sets
        // lastPressNavigation.
        binding.bottomNavigation
                .setSelectedItemId(R.id.action_home);
        setNavigationTypeface();
        // Launch extras are handled after home is shown, so a requested tab or screen opens over
        // it; only on the first start, not when the screen is recreated.
        if (savedInstanceState == null)
            handleIntent(getIntent());
    }
    /**
     * Selecting an id also runs the bar's selection listener, so this both highlights the tab and
     * switches the content.
     */
    public void setSelectNavigation(int id){
        binding.bottomNavigation.setSelectedItemId(id);
    }
    /**
     * Walks the bar's view tree and sets the asset font on every TextView label it finds. The
     * order is the menu view, then each item view, then each BaselineLayout. This depends on that
     * nesting of the material bottom navigation views, and createFromAsset throws if the font file
     * is absent.
     */
    public void setNavigationTypeface() {
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/avenir_arabic_book.otf");
        ViewGroup bottomNavigationMenuView = (ViewGroup) binding.bottomNavigation.getChildAt(0);
        for (int j = 0; j < bottomNavigationMenuView.getChildCount(); j++) {
            ViewGroup bottomNavigationItemView = (ViewGroup) bottomNavigationMenuView.getChildAt(j);
            for (int i = 0; i < bottomNavigationItemView.getChildCount(); i++) {

                final View itemChild = bottomNavigationItemView.getChildAt(i);
                if ((itemChild instanceof BaselineLayout)) {

                    BaselineLayout labelContainer = (BaselineLayout) itemChild;
                    for (int k = 0; k < labelContainer.getChildCount(); k++) {

                        final View smallLabel = labelContainer.getChildAt(k);

                        if (smallLabel instanceof TextView) {
                            final TextView smallTextView = (TextView) smallLabel;
                            smallTextView.setTypeface(myTypeface);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onHeaderClicked() {
    }

    @Override
    public void onFooterClicked() {
    }

    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        // Highlights the clicked entry in the drawer list before acting on it.
        mMenuAdapter.setViewSelected(position, true);
        // The position maps back to the entry in itemsDrawer, and that entry's id picks the
        // action. An id with no case does nothing.
        switch (itemsDrawer.get(position).getIdItem()) {
            case categories:
                startActivity(CategoryActivity.newIntent(this));
                break;
            case profile:
                startActivity(ProfileActivity.newIntent(this));
                break;
            case orders:
                startActivity(TabOrdersActivity.newIntent(this));
                break;
            case reorders:
                startActivity(ReturnOrdersActivity.newIntent(this));
                break;
            case favorite:
                startActivity(WishlistActivity.newIntent(this));
                break;
            case address:
                startActivity(AddressesActivity.newIntent(this));
                break;
            case whatsapp:
                // The link is read from the stored user on each click.
                Utility.openWhatsappByLink(Utility.getUser().getWhatsapp_link(),this);
                break;
            case help:
                startActivity(HelpActivity.newIntent(this));
                break;
            case contact_support:
                startActivity(ContactusActivity.newIntent(this));
                break;
            case share_app:
                Utility.shareApp(this,"https://share.example/app");
                break;
            case logout:
                Utility.logout(this);
                break;
            default:
                break;
        }
    }

    private void handleDrawer() {
    }

    private void handleMenu() {
        mMenuAdapter = new MenuAdapter(itemsDrawer, this);
        ((DuoMenuView) binding.drawer.getMenuView()).setOnMenuClickListener(this);
        ((DuoMenuView) binding.drawer.getMenuView()).setAdapter(mMenuAdapter);
    }

    /**
     * Adds the fragment when the container is empty and replaces the current one otherwise, with a
     * slide animation. It puts the change on the back stack so back undoes it. Any exception is
     * printed and nothing is committed.
     */
    public void switchFragment(Fragment fragment) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
                transaction.add(R.id.container, fragment);
            } else {
                transaction.replace(R.id.container, fragment);
            }
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    void updateFrameContent(Fragment fragment,boolean addBackStack) {
        // Hides the category container and shows the main one, so the category fragment stays
        // attached but out of sight.
        binding.containerxcc.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Runs any queued transactions first, so this replace applies after them rather than
            // before.
            fragmentManager.executePendingTransactions();
            // commitAllowingStateLoss lets the swap run even after the activity state has been
            // saved, at the cost of this change not being kept in that saved state.
            if (addBackStack)
                fragmentManager.beginTransaction().addToBackStack("").replace(R.id.container, fragment).commitAllowingStateLoss();
            else
                fragmentManager.beginTransaction()
                        .replace(R.id.container, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("MainActivity", "onBackPressed");
        // The first back press from another tab returns to home, and that selection sets
        // lastPressNavigation to home. Only a press while already on home goes on to the default
        // handling.
        if (lastPressNavigation != R.id.action_home)
            setSelectNavigation(R.id.action_home);
        else
        super.onBackPressed();
    }

    /**
     * Set after the first commit into containerxcc and never reset in this class. Later calls only
     * swap container visibility, so any fragment passed in then is ignored.
     */
    boolean isCategoryLoaded = false;
    // the category fragment is only attached once and then kept in its own container
    void updateCategoryFrameContent(Fragment fragment,boolean addBackStack) {
        binding.container.setVisibility(View.GONE);
        binding.containerxcc.setVisibility(View.VISIBLE);
        try {
            if(isCategoryLoaded==false){
                Log.d("MainActivity", "attaching category fragment");
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.executePendingTransactions();
                if (addBackStack)
                    fragmentManager.beginTransaction().addToBackStack("").replace(R.id.containerxcc, fragment).commitAllowingStateLoss();
                else
                    fragmentManager.beginTransaction().replace(R.id.containerxcc, fragment).commitAllowingStateLoss();
                isCategoryLoaded=true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("main","onNewIntent");
        // Lets a new intent sent to this running activity carry the same extras and links that are
        // handled at launch.
        handleIntent(intent);
    }

    /**
     * Extras are checked first. cat_id wins over SelectedItemNavigation because the two share one
     * else-if, while a url extra is handled regardless of either. The intent's own data URI is
     * then parsed too, so an intent carrying both a url extra and data starts a screen for each.
     */
    public void handleIntent(Intent intent){
        if (intent.getExtras() != null) {
            if (intent.hasExtra("cat_id")) {
                cat_id = intent.getExtras().getString("cat_id");
                Log.d("MainActivity", "cat_id " + cat_id);
                Intent intent1 = new Intent(this, TabCategoryActivity.class);
                intent1.putExtra("cat_id", cat_id);
                startActivity(intent1);
            } else  if (intent.getExtras().containsKey("SelectedItemNavigation")) {
                // Selecting the given id runs the bar's listener, so the matching tab's content is
                // shown as if it were tapped.
                binding.bottomNavigation.setSelectedItemId(intent.getExtras()
                        .getInt("SelectedItemNavigation"));
            }
            if (intent.hasExtra("url")) {
                parseData(Uri.parse(intent.getExtras().getString("url")));
            }
        }
        if (intent.getData() != null) {
            parseData(
                    intent.getData());
        }
    }
    /**
     * A product_id query parameter takes precedence over path. A link ending in
     * ?product_id=12&path=5 opens product details with id "12" and ignores path; with neither
     * parameter nothing starts.
     */
    public void parseData(Uri uri) {
        Log.d("uri", uri.toString());
        String id_product = uri.getQueryParameter("product_id");
        String cat_id = uri.getQueryParameter("path");
        if (id_product !=null){
            Intent intent = new Intent(this,ProductDetailsActivity.class);
            intent.putExtra("id", id_product);
            startActivity(intent);
        }else if(cat_id!=null){
            Intent intent1 = new Intent(this, TabCategoryActivity.class);
            intent1.putExtra("cat_id", cat_id);
            startActivity(intent1);
        }
    }
    @Override
    public void onGetCart(int total) {
        // A total of 3 shows the text "3" on the cart item. Zero or a negative total removes any
        // badge shown.
        if (total > 0)
            showBadge(this, binding.bottomNavigation, R.id.action_cart, total + "");
        else // in some cases we need to remove the badge
            removeBadge(binding.bottomNavigation, R.id.action_cart);
    }
    public static void showBadge(Context context, BottomNavigationView
            bottomNavigationView, @IdRes int itemId, String value) {
        // Clearing any earlier badge first keeps repeated calls from stacking badges on the item.
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // Inflated with the bar as parent only for layout params, not attached, then added to the
        // item view, where it becomes the child removeBadge looks for.
        View badge = LayoutInflater.from(context).inflate(R.layout.view_cart_badge,
                bottomNavigationView, false);
        TextView text = badge.findViewById(R.id.badge_text_view);
        text.setText(value);
        itemView.addView(badge);
    }
    public static void removeBadge(BottomNavigationView bottomNavigationView,
                                   @IdRes int itemId) {
        // Any child count other than three leaves the item untouched, so calling this when no
        // badge is shown does nothing.
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // the badge is added as the third child of the item view
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }
}
