/*
 * Loads the mod once through Launcher, then checks what it filled against each element class's
 * public static block field: registration order and ids, creative tabs, drops, and for the four
 * stained glass pieces, render layer and face hiding. BLOCK_ELEMENTS fixes the expected sort
 * order, and its slices group the elements for the checks.
 */
package solrevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import solrevio.block.BlackStainedGlassSlabBlock;
import solrevio.block.BlackStainedGlassStairsBlock;
import solrevio.block.BlackTerracottaSlabBlock;
import solrevio.block.BlueStainedGlassSlabBlock;
import solrevio.block.BlueStainedGlassStairsBlock;
import solrevio.block.BlueTerracottaSlabBlock;
import solrevio.block.BrownTerracottaSlabBlock;
import solrevio.block.CyanTerracottaSlabBlock;
import solrevio.block.PinkTerracottaSlabBlock;
import solrevio.block.PurpleTerracottaSlabBlock;
import solrevio.block.RedTerracottaSlabBlock;
import solrevio.block.SedimentStoneSlabBlock;
import solrevio.block.TerracottaSlabBlock;
import solrevio.block.WhiteTerracottaSlabBlock;
import solrevio.block.YellowTerracottaSlabBlock;
import solrevio.itemgroup.ExtendedBlocksItemGroup;
import solrevio.itemgroup.ModdedExtendedBlocksItemGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;
import standin.Launcher;

/** The mod as the stand-in's launcher loads it: mods.toml, the @Mod class and the registry events. */
class SolrevioModTest {
	/** The elements that add a block, in the order of their sort ids. */
	private static final List<Class<?>> BLOCK_ELEMENTS = Arrays.asList(SedimentStoneSlabBlock.class, TerracottaSlabBlock.class,
			BlackTerracottaSlabBlock.class, BlueTerracottaSlabBlock.class, BrownTerracottaSlabBlock.class, CyanTerracottaSlabBlock.class,
			PinkTerracottaSlabBlock.class, PurpleTerracottaSlabBlock.class, RedTerracottaSlabBlock.class, WhiteTerracottaSlabBlock.class,
			YellowTerracottaSlabBlock.class, BlackStainedGlassSlabBlock.class, BlackStainedGlassStairsBlock.class, BlueStainedGlassSlabBlock.class,
			BlueStainedGlassStairsBlock.class);
	/**
	 * The slices go by position: entries 0 to 10 are the eleven slabs and 11 to 14 the four glass
	 * pieces, so inserting an element shifts both bounds.
	 */
	private static final List<Class<?>> STONE_SLABS = BLOCK_ELEMENTS.subList(0, 11);
	private static final List<Class<?>> STAINED_GLASS = BLOCK_ELEMENTS.subList(11, 15);
	/**
	 * One instance is shared by all tests because loading sets static game state, such as the mod
	 * list and the active event bus.
	 */
	private static final Launcher game = new Launcher();

	@BeforeAll
	static void load() throws Exception {
		game.load();
	}

	private static Block block(Class<?> element) throws ReflectiveOperationException {
		// Reads a public static field named block; a missing or non-public one throws
		// NoSuchFieldException, and an instance field throws NullPointerException.
		return (Block) element.getField("block").get(null);
	}

	@Test
	void registersEachBlockAndItsItemInSortOrderUnderTheHolderId() throws ReflectiveOperationException {
		List<ResourceLocation> ids = new ArrayList<>();
		// The expected ids come from each element's @ObjectHolder value in sort order; comparing
		// them with the keys of the launcher's insertion-ordered maps checks registration order as
		// well as membership.
		for (Class<?> element : BLOCK_ELEMENTS)
			ids.add(new ResourceLocation(element.getField("block").getAnnotation(ObjectHolder.class).value()));
		assertEquals(ids, new ArrayList<>(game.blocks.keySet()));
		assertEquals(ids, new ArrayList<>(game.items.keySet()));
		for (int i = 0; i < ids.size(); i++) {
			Block block = block(BLOCK_ELEMENTS.get(i));
			// Identity checks: the holder field must hold the registered block itself, and the
			// item under the same id must be a BlockItem wrapping that very block.
			assertSame(game.blocks.get(ids.get(i)), block, ids.get(i).toString());
			assertSame(block, ((BlockItem) game.items.get(ids.get(i))).func_179223_d(), ids.get(i).toString());
		}
	}

	@Test
	void listsTheSedimentStoneSlabInTheModdedTabAndTheOthersInTheExtendedTab() {
		// Every registered item must sit in the extended tab, except the sediment stone slab's
		// item, which must sit in the modded tab.
		for (Item item : game.items.values())
			assertSame(item == SedimentStoneSlabBlock.block.func_199767_j() ? ModdedExtendedBlocksItemGroup.tab : ExtendedBlocksItemGroup.tab,
					item.func_77640_w(), item.getRegistryName().toString());
		assertSame(Blocks.field_196658_i.func_199767_j(), ExtendedBlocksItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(Blocks.field_150342_X.func_199767_j(), ModdedExtendedBlocksItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(ExtendedBlocksItemGroup.tab.hasSearchBar());
		assertTrue(ModdedExtendedBlocksItemGroup.tab.hasSearchBar());
		assertEquals("item_search.png", ModdedExtendedBlocksItemGroup.tab.func_78015_f());
	}

	/**
	 * Requires exactly one stack, so a block that drops nothing or several stacks fails here
	 * before its item is checked.
	 */
	private static ItemStack onlyDrop(Block block, BlockState state) {
		List<ItemStack> drops = block.func_220076_a(state, new LootContext.Builder());
		assertEquals(1, drops.size());
		return drops.get(0);
	}

	@Test
	void dropsASlabItselfTwiceAsADoubleSlabAndNothingOfStainedGlassWhenTheLootTableGivesNothing() throws ReflectiveOperationException {
		for (Class<?> element : STONE_SLABS) {
			Block block = block(element);
			ItemStack single = onlyDrop(block, block.func_176223_P());
			// The double state is the default state with the slab type set to DOUBLE; it must drop
			// one stack of two, and the single state one stack of one.
			ItemStack both = onlyDrop(block, block.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE));
			assertSame(block.func_199767_j(), single.func_77973_b(), element.getSimpleName());
			assertSame(block.func_199767_j(), both.func_77973_b(), element.getSimpleName());
			assertEquals(1, single.func_190916_E(), element.getSimpleName());
			assertEquals(2, both.func_190916_E(), element.getSimpleName());
		}
		for (Class<?> element : STAINED_GLASS)
			assertTrue(onlyDrop(block(element), block(element).func_176223_P()).func_190926_b(), element.getSimpleName());
	}

	@Test
	void drawsStainedGlassTranslucentAndHidesOnlyFacesTowardsTheSameBlock() throws ReflectiveOperationException {
		for (Class<?> element : BLOCK_ELEMENTS)
			assertEquals(STAINED_GLASS.contains(element), RenderTypeLookup.canRenderInLayer(block(element).func_176223_P(), RenderType.func_228645_f_()),
					element.getSimpleName());
		for (Class<?> element : STAINED_GLASS) {
			BlockState state = block(element).func_176223_P();
			// A glass face next to the same state is hidden, while one next to a terracotta slab
			// stays drawn.
			assertTrue(block(element).func_200122_a(state, state, Direction.UP), element.getSimpleName());
			assertFalse(block(element).func_200122_a(state, TerracottaSlabBlock.block.func_176223_P(), Direction.UP), element.getSimpleName());
		}
	}
}
