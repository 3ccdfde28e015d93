/*
 * Immutable record that ties a uuid, icon URL, name and user name to a category, metadata
 * attributes, creation and modification timestamps and a list of dossiers. The constructor rejects
 * null for all nine of its arguments, so the other methods can call hashCode and toString on each
 * field without null checks. equals, hashCode and toString each cover the same nine fields, so
 * equal instances always hash alike.
 */
package app.cluster;


import pm.ClusterCategoryEntity;
import app.domain.dossier.DossierEntity;
import app.metafield.MetaFieldEntity;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterEntity {
   public final ClusterCategoryEntity category;

   public final List<MetaFieldEntity> attributes;

   public final LocalDateTime createdAt;

   public final List<DossierEntity> dossiers;

   public final String iconUrl;

   public final LocalDateTime modifiedAt;

   public final String name;

   public final String userName;

   public final String uuid;

   /**
    * Throws a NullPointerException naming the first null argument, checked in order from uuid to
    * dossiers, and in that case nothing is assigned. The attributes list, typed with a wildcard,
    * is cast to a plain list and stored as the same reference.
    */
   public ClusterEntity(String uuid, String iconUrl, String name, String userName, List<? extends MetaFieldEntity> attributes, ClusterCategoryEntity category, LocalDateTime createdAt, LocalDateTime modifiedAt, List<DossierEntity> dossiers) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(userName, "userName");
      Intrinsics.checkNotNullParameter(attributes, "attributes");
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      Intrinsics.checkNotNullParameter(modifiedAt, "modifiedAt");
      Intrinsics.checkNotNullParameter(dossiers, "dossiers");
      this.uuid = uuid;
      this.iconUrl = iconUrl;
      this.name = name;
      this.userName = userName;
      this.attributes = (List) attributes;
      this.category = category;
      this.createdAt = createdAt;
      this.modifiedAt = modifiedAt;
      this.dossiers = dossiers;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference counts as equal at once. Otherwise every field must match, compared
      // with equals through areEqual, and the first mismatch returns false.
      if (this != other) {
         if (!(other instanceof ClusterEntity)) {
            return false;
         }

         ClusterEntity entity = (ClusterEntity) other;
         if (!Intrinsics.areEqual(this.uuid, entity.uuid)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.iconUrl, entity.iconUrl)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.userName, entity.userName)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.attributes, entity.attributes)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.category, entity.category)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.createdAt, entity.createdAt)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.modifiedAt, entity.modifiedAt)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.dossiers, entity.dossiers)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the nine field hashes left to right, multiplying the running value by 31 before each
      // addition, and int overflow simply wraps. For example, two fields with hashes 1 and 2 would
      // give 1*31+2 = 33.
      return (((((((this.uuid.hashCode() * 31 + this.iconUrl.hashCode()) * 31 + this.name.hashCode()) * 31 + this.userName.hashCode()) * 31 + this.attributes.hashCode()) * 31 + this.category.hashCode()) * 31 + this.createdAt.hashCode()) * 31 + this.modifiedAt.hashCode()) * 31 + this.dossiers.hashCode();
   }

   @Override
   public final String toString() {
      // Output has the form ClusterEntity(uuid=..., iconUrl=..., ...), with lists and nested
      // entities rendered through their own toString.
      StringBuilder builder = new StringBuilder("ClusterEntity(uuid=");
      builder.append(this.uuid);
      builder.append(", iconUrl=");
      builder.append(this.iconUrl);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", userName=");
      builder.append(this.userName);
      builder.append(", attributes=");
      builder.append(this.attributes);
      builder.append(", category=");
      builder.append(this.category);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", modifiedAt=");
      builder.append(this.modifiedAt);
      builder.append(", dossiers=");
      builder.append(this.dossiers);
      builder.append(')');
      return builder.toString();
   }
}
