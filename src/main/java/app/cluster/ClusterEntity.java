package app.cluster;

import androidx.appcompat.widget.d_2;
import androidx.fragment.app.x0_2;

import pm.ClusterCategoryEntity;
import app.domain.dossier.DossierEntity;
import app.metafield.MetaFieldEntity;

import java.time.LocalDateTime;
import java.util.List;

import vt.l_2;

/**
 * Immutable value holder compared field by field. All nine constructor arguments must be non-null,
 * so equality and hashing never meet a null field.
 */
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

   public ClusterEntity(String uuid, String iconUrl, String name, String userName, List<? extends MetaFieldEntity> attributes, ClusterCategoryEntity category, LocalDateTime createdAt, LocalDateTime modifiedAt, List<DossierEntity> dossiers) {
      // Each argument is null-checked under its own name before any field is set, so a failed
      // check leaves no half-built instance.
      l_2.f(uuid, "uuid");
      l_2.f(iconUrl, "iconUrl");
      l_2.f(name, "name");
      l_2.f(userName, "userName");
      l_2.f(attributes, "attributes");
      l_2.f(category, "category");
      l_2.f(createdAt, "createdAt");
      l_2.f(modifiedAt, "modifiedAt");
      l_2.f(dossiers, "dossiers");
      this.uuid = uuid;
      this.iconUrl = iconUrl;
      this.name = name;
      this.userName = userName;
      // The cast widens List<? extends MetaFieldEntity> to the field type. The list is stored as
      // given, so later changes by the caller show through.
      this.attributes = (List) attributes;
      this.category = category;
      this.createdAt = createdAt;
      this.modifiedAt = modifiedAt;
      this.dossiers = dossiers;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference skips every field check and returns true.
      if (this != other) {
         if (!(other instanceof ClusterEntity)) {
            return false;
         }

         ClusterEntity entity = (ClusterEntity) other;
         if (!l_2.a(this.uuid, entity.uuid)) {
            return false;
         }

         if (!l_2.a(this.iconUrl, entity.iconUrl)) {
            return false;
         }

         if (!l_2.a(this.name, entity.name)) {
            return false;
         }

         if (!l_2.a(this.userName, entity.userName)) {
            return false;
         }

         if (!l_2.a(this.attributes, entity.attributes)) {
            return false;
         }

         if (!l_2.a(this.category, entity.category)) {
            return false;
         }

         if (!l_2.a(this.createdAt, entity.createdAt)) {
            return false;
         }

         if (!l_2.a(this.modifiedAt, entity.modifiedAt)) {
            return false;
         }

         if (!l_2.a(this.dossiers, entity.dossiers)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in constructor order with multiplier 31. It must use the same fields as
      // equals, or equal entities could hash differently.
      return (((d_2.d(this.attributes, x0_2.d(this.userName, x0_2.d(this.name, x0_2.d(this.iconUrl, this.uuid.hashCode() * 31, 31), 31), 31), 31) + this.category.hashCode()) * 31 + this.createdAt.hashCode()) * 31 + this.modifiedAt.hashCode()) * 31 + this.dossiers.hashCode();
   }

   @Override
   public final String toString() {
      // The output order matches the constructor's parameter order.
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
