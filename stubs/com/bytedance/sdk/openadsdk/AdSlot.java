// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: the description of an ad request (plain data).
 */
public final class AdSlot {
    private final String codeId;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final int orientation;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
        imgAcceptedWidth = builder.imgAcceptedWidth;
        imgAcceptedHeight = builder.imgAcceptedHeight;
        orientation = builder.orientation;
        mediationAdSlot = builder.mediationAdSlot;
    }

    /**
     * Only the code id can be read back here: the view sizes, image sizes, orientation and
     * mediation slot are kept but have no getter in this stub, unlike the SDK's AdSlot, which
     * returns each of them.
     */
    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private int orientation;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewAcceptedWidth = width;
            expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imgAcceptedWidth = width;
            imgAcceptedHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
