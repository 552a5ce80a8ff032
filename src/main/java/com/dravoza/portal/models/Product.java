/*
 * Serializable product with ids, name, pictures, normal and special prices, a favorite flag,
 * options, gift-wrapping settings and a WhatsApp link. The favorite flag is the only field with a
 * setter, so it alone can change after the object exists. getFinalPriceFormat picks which price to
 * show by looking at special.
 */
package com.dravoza.portal.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Product implements Serializable {

    private String product_id;
    private String name;
    private String image;
    private String thumb;
    /**
     * Extra pictures; starts as an empty list, as options does.
     */
    private ArrayList<String> images = new ArrayList<>();
    private String price_formated;
    /**
     * The formatted special price, or "0" when the product has none.
     */
    private String special;
    private String special_percent;
    private boolean is_favorite;
    private ArrayList<Option> options = new ArrayList<>();
    private GiftWrapping giftwarpping;
    private String whatsapp_link;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getPrice_formated() {
        return price_formated;
    }

    /**
     * Example: special "0" returns price_formated, any other value returns special itself; special
     * must not be null, since equals is called on it.
     */
    public String getFinalPriceFormat() {
        return special.equals("0") ? price_formated : special;
    }

    public String getSpecial() {
        return special;
    }

    public String getSpecial_percent() {
        return special_percent;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    /**
     * Reads the giftwarpping field, which no constructor fills, so it may be null.
     */
    public GiftWrapping getGiftWrapping() {
        return giftwarpping;
    }

    public String getWhatsapp_link() {
        return whatsapp_link;
    }

    /**
     * Must be Serializable too, because Product holds one and Java serialization writes it along;
     * it keeps the offered flag, an amount string and the list of papers.
     */
    public static class GiftWrapping implements Serializable {

        /**
         * "1" when gift wrapping is offered for the product.
         */
        private String giftwarpping;
        private String amount;
        private ArrayList<Paper> paper = new ArrayList<>();

        public String getGiftWrapping() {
            return giftwarpping;
        }

        public String getAmount() {
            return amount;
        }

        public ArrayList<Paper> getPaper() {
            return paper;
        }
    }
}
