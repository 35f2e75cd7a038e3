/*
 * Holds a folder's title, name and item list, with a getter and setter for each.
 */
package com.welrovan.gl.core.theme;

import java.util.ArrayList;
import java.util.List;

public class FolderData {
   private String title;
   private String name;
   public List<FolderItem> items;

   /**
    * Starts with an empty list, so getItems does not return null for a default instance.
    */
   public FolderData() {
      this.items = new ArrayList<FolderItem>();
   }

   /**
    * Keeps the given list itself, so later changes made through the caller's reference show here.
    */
   public FolderData(String title, String name, List<FolderItem> items) {
      this.title = title;
      this.name = name;
      this.items = items;
   }

   public List<FolderItem> getItems() {
      return this.items;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setItems(List<FolderItem> items) {
      this.items = items;
   }
}
