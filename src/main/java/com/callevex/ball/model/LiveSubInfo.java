/*
 * Combines two kinds of state: eight nullable values that setters can replace after construction,
 * and six final values that are only read, including two lists of LiveExtraUserInfo and two nested
 * objects. A reader of the first group sees whatever was last set. The second group keeps its
 * constructor values, though the list contents stay open to change through the shared references.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class LiveSubInfo {
   /**
    * The fields from here through status are non-final and each has a setter, so their values can
    * change after construction.
    */
   @Nullable
   private Integer adminChatSwitch;
   @Nullable
   private Integer subscribeSwitch;
   /**
    * A boxed Boolean with three states: true, false or null. Using it directly in a condition
    * throws on null.
    */
   @Nullable
   private Boolean isSubscribing;
   @Nullable
   private String assistantId;
   @Nullable
   private Integer type;
   @Nullable
   private String linkId;
   @Nullable
   private Integer linkType;
   @Nullable
   private Integer status;
   /**
    * The fields from here down are final with no setters, so only the constructor sets them.
    */
   @Nullable
   private final String initiatorUserId;
   @Nullable
   private final String receiverUserId;
   @Nullable
   private final LiveCohostUserInfo linkUserInfo;
   @Nullable
   private final LiveCohostBattleInfo pkInfoVO;
   /**
    * Both gift-user lists are held as the references passed in, so their contents can change even
    * though the fields cannot.
    */
   @Nullable
   private final List<LiveExtraUserInfo> initiatorGiftUsers;
   @Nullable
   private final List<LiveExtraUserInfo> receiverGiftUsers;

   /**
    * The fourteen arguments follow field order. initiatorUserId and receiverUserId are adjacent
    * Strings, and the two lists sit side by side, so swapping either pair compiles without error.
    */
   public LiveSubInfo(@Nullable Integer adminChatSwitch, @Nullable Integer subscribeSwitch,
      @Nullable Boolean isSubscribing, @Nullable String assistantId, @Nullable Integer type, @Nullable String linkId,
      @Nullable Integer linkType, @Nullable Integer status, @Nullable String initiatorUserId,
      @Nullable String receiverUserId, @Nullable LiveCohostUserInfo linkUserInfo, @Nullable LiveCohostBattleInfo pkInfoVO,
      @Nullable List<LiveExtraUserInfo> initiatorGiftUsers, @Nullable List<LiveExtraUserInfo> receiverGiftUsers) {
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

   @Nullable
   public final Integer getAdminChatSwitch() {
      return this.adminChatSwitch;
   }

   @Nullable
   public final String getAssistantId() {
      return this.assistantId;
   }

   @Nullable
   public final List<LiveExtraUserInfo> getInitiatorGiftUsers() {
      return this.initiatorGiftUsers;
   }

   @Nullable
   public final String getInitiatorUserId() {
      return this.initiatorUserId;
   }

   @Nullable
   public final String getLinkId() {
      return this.linkId;
   }

   @Nullable
   public final Integer getLinkType() {
      return this.linkType;
   }

   @Nullable
   public final LiveCohostUserInfo getLinkUserInfo() {
      return this.linkUserInfo;
   }

   @Nullable
   public final LiveCohostBattleInfo getPkInfoVO() {
      return this.pkInfoVO;
   }

   @Nullable
   public final List<LiveExtraUserInfo> getReceiverGiftUsers() {
      return this.receiverGiftUsers;
   }

   @Nullable
   public final String getReceiverUserId() {
      return this.receiverUserId;
   }

   @Nullable
   public final Integer getStatus() {
      return this.status;
   }

   @Nullable
   public final Integer getSubscribeSwitch() {
      return this.subscribeSwitch;
   }

   @Nullable
   public final Integer getType() {
      return this.type;
   }

   /**
    * Named like a boolean accessor but returns the boxed value, which may be null.
    */
   @Nullable
   public final Boolean isSubscribing() {
      return this.isSubscribing;
   }

   public final void setAdminChatSwitch(@Nullable Integer adminChatSwitch) {
      this.adminChatSwitch = adminChatSwitch;
   }

   public final void setAssistantId(@Nullable String assistantId) {
      this.assistantId = assistantId;
   }

   public final void setLinkId(@Nullable String linkId) {
      this.linkId = linkId;
   }

   public final void setLinkType(@Nullable Integer linkType) {
      this.linkType = linkType;
   }

   public final void setStatus(@Nullable Integer status) {
      this.status = status;
   }

   public final void setSubscribeSwitch(@Nullable Integer subscribeSwitch) {
      this.subscribeSwitch = subscribeSwitch;
   }

   /**
    * The setter for isSubscribing drops the "is" prefix; it replaces the value without checking
    * it.
    */
   public final void setSubscribing(@Nullable Boolean isSubscribing) {
      this.isSubscribing = isSubscribing;
   }

   public final void setType(@Nullable Integer type) {
      this.type = type;
   }
}
