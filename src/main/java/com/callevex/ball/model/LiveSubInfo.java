package com.callevex.ball.model;

import bf.e_2;

import java.util.List;

/**
 * Mixed holder: the first eight fields have setters and can change after construction. The user
 * ids, link user, battle info and gift-user lists are final and fixed at creation.
 */
public final class LiveSubInfo {
   @e_2
   private Integer adminChatSwitch;
   @e_2
   private Integer subscribeSwitch;
   @e_2
   private Boolean isSubscribing;
   @e_2
   private String assistantId;
   @e_2
   private Integer type;
   @e_2
   private String linkId;
   @e_2
   private Integer linkType;
   @e_2
   private Integer status;
   /**
    * The final fields from here down have no setters, so changing any of them means building a new
    * instance.
    */
   @e_2
   private final String initiatorUserId;
   @e_2
   private final String receiverUserId;
   @e_2
   private final LiveCohostUserInfo linkUserInfo;
   @e_2
   private final LiveCohostBattleInfo pkInfoVO;
   /**
    * Both gift-user lists are kept and returned by reference with no copy, so callers share them
    * with whoever built this object.
    */
   @e_2
   private final List<LiveExtraUserInfo> initiatorGiftUsers;
   @e_2
   private final List<LiveExtraUserInfo> receiverGiftUsers;

   public LiveSubInfo(@e_2 Integer adminChatSwitch, @e_2 Integer subscribeSwitch,
      @e_2 Boolean isSubscribing, @e_2 String assistantId, @e_2 Integer type, @e_2 String linkId,
      @e_2 Integer linkType, @e_2 Integer status, @e_2 String initiatorUserId,
      @e_2 String receiverUserId, @e_2 LiveCohostUserInfo linkUserInfo, @e_2 LiveCohostBattleInfo pkInfoVO,
      @e_2 List<LiveExtraUserInfo> initiatorGiftUsers, @e_2 List<LiveExtraUserInfo> receiverGiftUsers) {
      this.adminChatSwitch = adminChatSwitch;
      this.subscribeSwitch = subscribeSwitch;
      this.isSubscribing = isSubscribing;
      this.assistantId = assistantId;
      this.type = type;
      this.linkId = linkId;
      this.linkType = linkType;
      this.status = status;
      this.initiatorUserId = initiatorUserId;
      this.receiverUserId = receiverUserId;
      this.linkUserInfo = linkUserInfo;
      this.pkInfoVO = pkInfoVO;
      this.initiatorGiftUsers = initiatorGiftUsers;
      this.receiverGiftUsers = receiverGiftUsers;
   }

   @e_2
   public final Integer getAdminChatSwitch() {
      return this.adminChatSwitch;
   }

   @e_2
   public final String getAssistantId() {
      return this.assistantId;
   }

   @e_2
   public final List<LiveExtraUserInfo> getInitiatorGiftUsers() {
      return this.initiatorGiftUsers;
   }

   @e_2
   public final String getInitiatorUserId() {
      return this.initiatorUserId;
   }

   @e_2
   public final String getLinkId() {
      return this.linkId;
   }

   @e_2
   public final Integer getLinkType() {
      return this.linkType;
   }

   @e_2
   public final LiveCohostUserInfo getLinkUserInfo() {
      return this.linkUserInfo;
   }

   @e_2
   public final LiveCohostBattleInfo getPkInfoVO() {
      return this.pkInfoVO;
   }

   @e_2
   public final List<LiveExtraUserInfo> getReceiverGiftUsers() {
      return this.receiverGiftUsers;
   }

   @e_2
   public final String getReceiverUserId() {
      return this.receiverUserId;
   }

   @e_2
   public final Integer getStatus() {
      return this.status;
   }

   @e_2
   public final Integer getSubscribeSwitch() {
      return this.subscribeSwitch;
   }

   @e_2
   public final Integer getType() {
      return this.type;
   }

   /**
    * Returns the boxed Boolean, which may be null. Using it directly as a condition unboxes it and
    * throws on null.
    */
   @e_2
   public final Boolean isSubscribing() {
      return this.isSubscribing;
   }

   public final void setAdminChatSwitch(@e_2 Integer adminChatSwitch) {
      this.adminChatSwitch = adminChatSwitch;
   }

   public final void setAssistantId(@e_2 String assistantId) {
      this.assistantId = assistantId;
   }

   public final void setLinkId(@e_2 String linkId) {
      this.linkId = linkId;
   }

   public final void setLinkType(@e_2 Integer linkType) {
      this.linkType = linkType;
   }

   public final void setStatus(@e_2 Integer status) {
      this.status = status;
   }

   public final void setSubscribeSwitch(@e_2 Integer subscribeSwitch) {
      this.subscribeSwitch = subscribeSwitch;
   }

   public final void setSubscribing(@e_2 Boolean isSubscribing) {
      this.isSubscribing = isSubscribing;
   }

   public final void setType(@e_2 Integer type) {
      this.type = type;
   }
}
