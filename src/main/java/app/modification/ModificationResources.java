/*
 * Maps each ModificationType to integer resource ids, with one lookup method per kind of id:
 * title, name, icon, subtitle, the action labels, color and so on. Each lookup is a fixed mapping,
 * and the only state is three constant type fields set once in the static block. Five lookups
 * (title, name, icon, empty message and type) send types without their own case to a fallback id
 * and never throw for a non-null type. The other eighteen throw NotImplementedError for the types
 * they leave out, so a caller must know which types each method accepts before calling it. The
 * static helpers and the thin wrappers at the end pass through to these lookups; only ordersTitle
 * adds a case of its own, and the three static helpers alone read app.res.StringRes instead of
 * ResourceIds.
 */
package app.modification;

import kotlin.jvm.internal.Intrinsics;
import app.res.ResourceIds;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

/**
 * Resource ids for each modification type.
 */
public final class ModificationResources {
    /**
     * Built before the static block runs, because static initializers run in textual order; this
     * is harmless because the constructor reads none of the static fields.
     */
    public static final ModificationResources INSTANCE = new ModificationResources();
    /**
     * Assigned Project in the static block and final afterwards; currentModification, ordersTitle
     * and getProject read it.
     */
    private static final ModificationType project;
    private static final ModificationType category;
    /**
     * Holds the same Category constant as category, so getCategory and getSecondaryCategory return
     * identical values.
     */
    private static final ModificationType secondaryCategory;

    /**
     * Private, so INSTANCE and its alias instance are the only objects of this class.
     */
    private ModificationResources() {
    }

    /** The ceilings app keeps projects (its objects); TariffDialog calls it. */
    public static ModificationType currentModification() {
        // Always Project, since the final field is fixed in the static block and every caller runs
        // after class initialization.
        return project;
    }

    /** Title of the list of a type's objects: the orders list for projects (TariffDialog). */
    public static int ordersTitle(ModificationType modification) {
        // Identity comparison is exact for enum constants. Project gets the orders title; any
        // other type falls through to getTitleRes, so Board gives titleBoard. Without this check
        // Project would also get titleBoard, because getTitleRes has no Project case.
        return modification == project ? app.res.StringRes.ordersTitle : INSTANCE.getTitleRes(modification);
    }

    /** The main menu's new-folder item title (MainScreen.kt's create actions). */
    public static int folderTitle(ModificationType modification) {
        // The argument is never read, so every type, and even null, yields add_folder.
        return app.res.StringRes.add_folder;
    }

    /** The main menu's new-template item title (MainScreen.kt's create actions). */
    public static int templateTitle(ModificationType modification) {
        // Like folderTitle, this ignores its argument and returns add_template for any input, null
        // included.
        return app.res.StringRes.add_template;
    }

    public final ModificationType getProject() {
        return project;
    }

    /**
     * Returns Category, the same value getSecondaryCategory returns.
     */
    public final ModificationType getCategory() {
        return category;
    }

    public final ModificationType getSecondaryCategory() {
        return secondaryCategory;
    }

    public final int getTitleRes(ModificationType modification) {
        // Rejects null up front, before the enum switch would dereference it; every lookup below
        // starts with the same check.
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Project and Funnel have no case here and reach default, so both get titleBoard, the same
        // id as Board.
        switch (modification) {
            case Default:
                resId = ResourceIds.titleDefault;
                break;
            case Board:
                resId = ResourceIds.titleBoard;
                break;
            case Deal:
                resId = ResourceIds.titleDeal;
                break;
            case Order:
                resId = ResourceIds.titleOrder;
                break;
            case Category:
                resId = ResourceIds.titleCategory;
                break;
            default:
                resId = ResourceIds.titleBoard;
                break;
        }
        return resId;
    }

    /**
     * Only Default and Project have a subtitle. Every other current type throws
     * NotImplementedError, so callers must restrict themselves to those two.
     */
    public final int getSubtitleRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // The switch lists all seven constants, so a supported type returns and an unsupported one
        // throws before the return is reached.
        switch (modification) {
            case Default:
                resId = ResourceIds.subtitleDefault;
                break;
            case Project:
                resId = ResourceIds.subtitleProject;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                // No current constant reaches this branch, because every one has a case above. It
                // fires only for a constant this switch does not list; the same holds for each
                // throwing lookup below.
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    public final int getNameRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        // Tests Default, Deal, Order and Category in turn, and anything else (Board, Project,
        // Funnel) gets nameBoard. For example, Category fails the first three tests and gets
        // nameCategory, while Funnel fails all four and gets nameBoard.
        return modification != ModificationType.Default ? (modification != ModificationType.Deal ? (modification != ModificationType.Order ? (modification != ModificationType.Category ? ResourceIds.nameBoard : ResourceIds.nameCategory) : ResourceIds.nameOrder) : ResourceIds.nameDeal) : ResourceIds.nameDefault;
    }

    public final int getIconRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.iconDefault;
                break;
            case Board:
                resId = ResourceIds.iconBoard;
                break;
            case Deal:
                resId = ResourceIds.iconDeal;
                break;
            case Order:
                resId = ResourceIds.iconOrder;
                break;
            // Category reuses the Order icon instead of having an id of its own.
            case Category:
                resId = ResourceIds.iconOrder;
                break;
            // Project and Funnel land here and show the Board icon.
            default:
                resId = ResourceIds.iconBoard;
                break;
        }
        return resId;
    }

    /**
     * Only Default and Project are supported; the rest throw NotImplementedError, matching
     * getSubtitleRes.
     */
    public final int getDescriptionRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.descriptionDefault;
                break;
            // Project is the only type besides Default that has a description, so
            // getCategoryDescription fails for Category itself.
            case Project:
                resId = ResourceIds.descriptionProject;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Default and Board share one id. Deal and Order throw NotImplementedError, so this may only be
     * called for the other five types.
     */
    public final int getAddRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.addDefault;
                break;
            case Board:
                resId = ResourceIds.addDefault;
                break;
            case Project:
                resId = ResourceIds.addProject;
                break;
            // Funnel has its own add id, while Default and Board share addDefault.
            case Funnel:
                resId = ResourceIds.addFunnel;
                break;
            case Category:
                resId = ResourceIds.addCategory;
                break;
            case Deal:
            case Order:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Supported for Default, Project and Category only; any other type throws NotImplementedError.
     */
    public final int getEditRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Category is the one type beyond Default and Project that has an edit id. Board and
        // Funnel throw here even though getAddRes and getRenameRes accept them.
        switch (modification) {
            case Default:
                resId = ResourceIds.editDefault;
                break;
            case Project:
                resId = ResourceIds.editProject;
                break;
            case Category:
                resId = ResourceIds.editCategory;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Default, Board, Project and Category share one id. Deal and Order throw NotImplementedError.
     */
    public final int getDeleteRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.deleteDefault;
                break;
            case Board:
                resId = ResourceIds.deleteDefault;
                break;
            case Project:
                resId = ResourceIds.deleteDefault;
                break;
            // Funnel is the only type with a delete id of its own; the four other accepted types
            // all resolve to deleteDefault.
            case Funnel:
                resId = ResourceIds.deleteFunnel;
                break;
            case Category:
                resId = ResourceIds.deleteDefault;
                break;
            case Deal:
            case Order:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    public final int getEmptyMessageRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Never throws for a non-null type, unlike most lookups here, so it can be called for any
        // type when a list is empty.
        switch (modification) {
            case Default:
                resId = ResourceIds.emptyMessageDefault;
                break;
            case Board:
                resId = ResourceIds.emptyMessageBoard;
                break;
            case Deal:
                resId = ResourceIds.emptyMessageDeal;
                break;
            case Order:
                resId = ResourceIds.emptyMessageOrder;
                break;
            case Category:
                resId = ResourceIds.emptyMessageCategory;
                break;
            // Project and Funnel reach this branch and share the Default empty message.
            default:
                resId = ResourceIds.emptyMessageDefault;
                break;
        }
        return resId;
    }

    /**
     * Deal and Order throw NotImplementedError; the other five types each map to an id.
     */
    public final int getCreateRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Each accepted type has a distinct id here, unlike getAddRes, where Default and Board
        // share one.
        switch (modification) {
            case Default:
                resId = ResourceIds.createDefault;
                break;
            case Board:
                resId = ResourceIds.createBoard;
                break;
            case Project:
                resId = ResourceIds.createProject;
                break;
            case Funnel:
                resId = ResourceIds.createFunnel;
                break;
            case Category:
                resId = ResourceIds.createCategory;
                break;
            case Deal:
            case Order:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Same supported set as getCreateRes: Deal and Order throw NotImplementedError.
     */
    public final int getCreateLabelRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Accepts exactly the types getCreateRes accepts, so a create action and its label succeed
        // or fail together for any given type.
        switch (modification) {
            case Default:
                resId = ResourceIds.createLabelDefault;
                break;
            case Board:
                resId = ResourceIds.createLabelBoard;
                break;
            case Project:
                resId = ResourceIds.createLabelProject;
                break;
            case Funnel:
                resId = ResourceIds.createLabelFunnel;
                break;
            case Category:
                resId = ResourceIds.createLabelCategory;
                break;
            case Deal:
            case Order:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Only Default and Project are supported; the remaining types throw NotImplementedError.
     */
    public final int getMoveRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Board, Funnel and Category throw here although getRenameRes accepts them, so a menu that
        // offers both move and rename has to check the type for each action.
        switch (modification) {
            case Default:
                resId = ResourceIds.moveDefault;
                break;
            case Project:
                resId = ResourceIds.moveProject;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }

        return resId;
    }

    /**
     * Default and Board share one id. Deal and Order throw NotImplementedError.
     */
    public final int getRenameRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.renameDefault;
                break;
            case Board:
                resId = ResourceIds.renameDefault;
                break;
            case Project:
                resId = ResourceIds.renameProject;
                break;
            case Funnel:
                resId = ResourceIds.renameFunnel;
                break;
            case Category:
                resId = ResourceIds.renameCategory;
                break;
            // Accepts the same five types as getAddRes, getCreateRes, getCreateLabelRes,
            // getDeleteRes, getShareRes and getColorRes.
            case Deal:
            case Order:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Only Default and Project are supported; the remaining types throw NotImplementedError.
     */
    public final int getArchiveRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Accepts only Default and Project, the same pair as getSubtitleRes, getDescriptionRes,
        // getMoveRes and the owner, status, priority, due, count and limit lookups.
        switch (modification) {
            case Default:
                resId = ResourceIds.archiveDefault;
                break;
            case Project:
                resId = ResourceIds.archiveProject;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Deal and Order throw NotImplementedError; the other five types map to an id.
     */
    public final int getShareRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Every accepted type has its own share id here; none of them shares with Default.
        switch (modification) {
            case Default:
                resId = ResourceIds.shareDefault;
                break;
            case Board:
                resId = ResourceIds.shareBoard;
                break;
            case Project:
                resId = ResourceIds.shareProject;
                break;
            case Funnel:
                resId = ResourceIds.shareFunnel;
                break;
            case Category:
                resId = ResourceIds.shareCategory;
                break;
            case Deal:
            case Order:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Deal and Order throw NotImplementedError, so callers drawing every type must exclude them.
     */
    public final int getColorRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Each of the five accepted types maps to a distinct color id.
        switch (modification) {
            case Default:
                resId = ResourceIds.colorDefault;
                break;
            case Board:
                resId = ResourceIds.colorBoard;
                break;
            case Project:
                resId = ResourceIds.colorProject;
                break;
            case Funnel:
                resId = ResourceIds.colorFunnel;
                break;
            case Category:
                resId = ResourceIds.colorCategory;
                break;
            case Deal:
            case Order:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    public final int getTypeRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Like getTitleRes, this lookup never throws for a non-null type.
        switch (modification) {
            case Default:
                resId = ResourceIds.typeDefault;
                break;
            case Board:
                resId = ResourceIds.typeBoard;
                break;
            case Deal:
                resId = ResourceIds.typeDeal;
                break;
            case Order:
                resId = ResourceIds.typeOrder;
                break;
            case Category:
                resId = ResourceIds.typeCategory;
                break;
            // Project and Funnel fall to this branch and get typeBoard, the same id as Board.
            default:
                resId = ResourceIds.typeBoard;
                break;
        }
        return resId;
    }

    /**
     * Only Default and Project are supported; the remaining types throw NotImplementedError.
     */
    public final int getOwnerRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        // Project has an owner id of its own here, unlike getStatusRes and getPriorityRes, where
        // it reuses the Default id.
        switch (modification) {
            case Default:
                resId = ResourceIds.ownerDefault;
                break;
            case Project:
                resId = ResourceIds.ownerProject;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Only Default and Project are supported; the remaining types throw NotImplementedError.
     */
    public final int getStatusRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.statusDefault;
                break;
            // Project reuses statusDefault, so both accepted types return the same id.
            case Project:
                resId = ResourceIds.statusDefault;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Only Default and Project are supported; the remaining types throw NotImplementedError.
     */
    public final int getPriorityRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.priorityDefault;
                break;
            // Project reuses priorityDefault as well, so this returns one id for both accepted
            // types.
            case Project:
                resId = ResourceIds.priorityDefault;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Only Default and Project are supported; the remaining types throw NotImplementedError.
     */
    public final int getDueRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.dueDefault;
                break;
            // Project has a due id of its own, distinct from dueDefault.
            case Project:
                resId = ResourceIds.dueProject;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Only Default and Project are supported; the remaining types throw NotImplementedError.
     */
    public final int getCountRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.countDefault;
                break;
            // Project has its own count id; the five other types throw.
            case Project:
                resId = ResourceIds.countProject;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Only Default and Project are supported; the remaining types throw NotImplementedError.
     */
    public final int getLimitRes(ModificationType modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int resId;
        switch (modification) {
            case Default:
                resId = ResourceIds.limitDefault;
                break;
            // Project has its own limit id, and the accepted set matches getCountRes.
            case Project:
                resId = ResourceIds.limitProject;
                break;
            case Board:
            case Funnel:
            case Deal:
            case Order:
            case Category:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    static {
        // Runs once, after INSTANCE is built and before any outside caller can reach a method, so
        // the getters and ordersTitle never see these fields unset.
        project = ModificationType.Project;
        category = ModificationType.Category;
        // Must stay after the assignment above, because a blank static final cannot be read before
        // it is assigned.
        secondaryCategory = category;
    }

    /** The label of a type's category (the note editor's secondary category text, app.notes TextLambda5 and
     *  Lambda10Content): the type's name, as getNameRes gives it. */
    public final int getCategoryStringRes(ModificationType modification) {
        // Delegates to getNameRes, so Category gives nameCategory and a type without its own name
        // case, such as Project, gives nameBoard; it never throws for a non-null type.
        return getNameRes(modification);
    }

    /** The folders screen's category label (app.folders FoldersScreenLambda3): the category's name. */
    public final int getCategoryLabel(ModificationType modification) {
        // Returns exactly what getCategoryStringRes returns, since both go straight to getNameRes.
        return getNameRes(modification);
    }

    /** The folders screen's category description (app.folders FoldersScreenLambda7). */
    public final int getCategoryDescription(ModificationType modification) {
        // Delegates to getDescriptionRes, so only Default and Project succeed; passing Category
        // itself throws NotImplementedError.
        return getDescriptionRes(modification);
    }

    /** The folders screen's app bar (app.folders FoldersSearchBarContent) reads the holder as ModificationResources.instance. */
    public static final ModificationResources instance = INSTANCE;

    /** The folders screen's app bar title: the category's title. */
    public final int titleResId(ModificationType modification) {
        // Goes straight to getTitleRes without the Project check in ordersTitle. Project therefore
        // yields titleBoard here but StringRes.ordersTitle there.
        return getTitleRes(modification);
    }
}
