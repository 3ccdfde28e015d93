/*
 * Turns an InitAppEntity into the InitAppModel used at app start. It sets a maintenance flag and
 * chooses one InitResult: an error result when the entity carries a recognised error, otherwise a
 * registration result.
 */
package app.dialog4;

import app.init.status.InitAppEntity;

import app.mapping.Mapper;

import app.versioncheck.MaintenanceStatus;

import app.dispatch.EnumOrdinals;

import io.dorvodex.app.ui.main.model.InitAppModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InitAppMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        // A non-InitAppEntity argument throws ClassCastException here; a null argument passes the
        // cast and is rejected by the check below.
        InitAppEntity input = (InitAppEntity) o;
        Intrinsics.checkNotNullParameter(input, "input");
        InitAppModel.Companion companion = InitAppModel.Companion;
        // The flag is true only for MAINTENANCE; every other service status counts as not in
        // maintenance.
        boolean isOnMaintenanceMode = input.serviceStatus == MaintenanceStatus.MAINTENANCE;
        InitAppModel.InitResult initResult;

        // Only ordinals 1 to 3 choose an error result. Any other value, including 0, leaves
        // initResult null so the registration branch decides.
        switch (EnumOrdinals.ordinal(input.error)) {
            case 1: initResult = InitAppModel.InitResult.AUTH_TOKEN_ERROR; break;
            case 2: initResult = InitAppModel.InitResult.GENERIC_ERROR; break;
            case 3: initResult = InitAppModel.InitResult.NETWORK_ERROR; break;
            default: initResult = null;
        }

        // Without an error the result depends on the user's registration status
        if (initResult == null) {
            int index = EnumOrdinals.ordinal(input.userRegistrationStatus);
            // Ordinals 0 and 1 both mean registered. For example, ordinal 2 gives IN_PROGRESS.
            if (index != 0 && index != 1) {
                initResult = InitAppModel.InitResult.IN_PROGRESS;
            } else {
                initResult = InitAppModel.InitResult.USER_REGISTERED;
            }
        }

        return new InitAppModel(isOnMaintenanceMode, initResult);
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
