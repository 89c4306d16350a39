// Stand-in for the ImageSlider library (not served here): one slide, an image link.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    private final String imageUrl;

    public SlideModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
