/*
 * Unit tests for VsWorkloadDescriptor. They cover how its full name follows the host, the static
 * name builders, attribute order, deep cloning, which fields count for equivalence, container-type
 * membership, cluster and package, the global attribute registry, and rejection of bad input. Each
 * test builds fresh descriptors, mostly through withAttributes, so the only state shared across
 * tests is the static VsAttribute_t.WORKLOAD list.
 */
package com.hp.vse.model;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.function.Consumer;
import org.junit.Test;

public
class VsWorkloadDescriptorTest
{
    private static final VsContainer_t VCM = VsContainer_t.VCM_WORKLOAD;

    /**
     * Fixture named web with CPU (value 2, alt 4) then MEM (value 1024, no alt); several tests
     * depend on this order.
     */
    private static VsWorkloadDescriptor
    withAttributes()
    {
        VsWorkloadDescriptor descriptor = new VsWorkloadDescriptor("web");
        descriptor.addAttribute(VsWorkloadAttribute_t.CPU, "2", "4");
        descriptor.addAttribute(VsWorkloadAttribute_t.MEM, "1024", null);
        return descriptor;
    }

    private static VsAttribute
    firstAttribute(VsWorkloadDescriptor descriptor)
    {
        return (VsAttribute) descriptor.getDescriptorList().iterator().next();
    }

    /**
     * Builds a fresh fixture equal to the original, applies one change and expects equivalence to
     * fail, so each lambda isolates a single field.
     */
    private static void
    assertChangeBreaksEquivalence(VsWorkloadDescriptor original, Consumer<VsWorkloadDescriptor> change)
    {
        VsWorkloadDescriptor other = withAttributes();
        change.accept(other);
        assertFalse(original.isEquivalent(other));
    }

    @Test
    public void
    nameFollowsHost()
    {
        VsWorkloadDescriptor wholeOs = new VsWorkloadDescriptor(VsWorkload_t.DEFAULT_NAME);
        // The expected "host1" shows that surrounding spaces in the host are trimmed.
        wholeOs.setHostname(" host1 ");
        assertEquals("host1", wholeOs.getFullName());
        assertEquals("host1", wholeOs.getMgrHostname());
        // The full name stays host1 after the host changes; it is expected to follow the new host
        // only once setName rebuilds it below.
        wholeOs.setHostname("host2");
        assertEquals("host1", wholeOs.getFullName());
        wholeOs.setName(VsWorkload_t.DEFAULT_NAME);
        assertEquals("host2", wholeOs.getFullName());
        // Clearing the host leaves no host but keeps the full name built earlier.
        wholeOs.setHostname(null);
        assertFalse(wholeOs.hasHost());
        assertEquals("host2", wholeOs.getFullName());

        // With the OTHER workload type the host is prefixed, while the one-argument constructor
        // given the same name keeps the plain name.
        VsWorkloadDescriptor other = new VsWorkloadDescriptor("OTHER", VCM, VsWorkload_t.OTHER);
        other.setHostname("host1");
        assertEquals("host1.OTHER", other.getFullName());
        VsWorkloadDescriptor normal = new VsWorkloadDescriptor("OTHER");
        normal.setHostname("host1");
        assertEquals("OTHER", normal.getFullName());
    }

    @Test
    public void
    nameBuilders()
    {
        // With false, a host of host1 gives host1.OTHER but a host equal to OTHER gives just
        // OTHER; the three-argument form appends a further dotted part.
        assertEquals("host1.OTHER", VsWorkloadDescriptor.buildOtherName(" host1 ", false));
        assertEquals("OTHER", VsWorkloadDescriptor.buildOtherName("OTHER", false));
        assertEquals("host1.OTHER.db", VsWorkloadDescriptor.buildOtherName(" host1 ", true, "db"));
        assertEquals("host1", VsWorkloadDescriptor.buildDefaultName(" host1 "));
        assertEquals("host1.web", VsWorkloadDescriptor.buildDefaultName(" host1 ", "web"));
    }

    @Test
    public void
    attributesComeBackInOrder()
    {
        Iterator it = withAttributes().getDescriptorList().iterator();
        VsAttribute cpu = (VsAttribute) it.next();
        VsAttribute mem = (VsAttribute) it.next();
        assertFalse(it.hasNext());
        assertSame(VsWorkloadAttribute_t.CPU, cpu.getType());
        assertEquals("2", cpu.getValue());
        assertEquals("4", cpu.getAltValue());
        assertSame(VsWorkloadAttribute_t.MEM, mem.getType());
        assertEquals("1024", mem.getValue());
        assertNull(mem.getAltValue());
    }

    @Test
    public void
    cloneIsDeep()
    {
        // After the copy's first attribute value and container types are changed, the original
        // must keep "2" and VCM, so the clone must copy both rather than share them.
        VsWorkloadDescriptor original = withAttributes();
        VsWorkloadDescriptor copy = (VsWorkloadDescriptor) original.clone();
        assertTrue(copy.isEquivalent(original));

        ((VsMutableAttribute) firstAttribute(copy)).setValue("8");
        copy.removeType(VCM);
        assertEquals("2", firstAttribute(original).getValue());
        assertTrue(original.containerTypeIsA(VCM));
    }

    @Test
    public void
    equivalence()
    {
        VsWorkloadDescriptor original = withAttributes();
        // Null is expected to be non-equivalent rather than to throw.
        assertFalse(original.isEquivalent(null));

        VsWorkloadDescriptor other = withAttributes();
        // The delete URL and the cap flag are expected to be ignored by equivalence.
        other.setDeleteURL("delete/web");
        other.setIsCapWL(true);
        assertTrue(original.isEquivalent(other));

        assertChangeBreaksEquivalence(original, copy -> copy.setName("db"));
        assertChangeBreaksEquivalence(original, copy -> copy.setHostname("host1"));
        assertChangeBreaksEquivalence(original, copy -> copy.removeType(VCM));
        assertChangeBreaksEquivalence(original, copy -> copy.setWorkloadType(VsWorkload_t.VM_GUEST));
        assertChangeBreaksEquivalence(original, copy -> copy.setDescription("web servers"));
        assertChangeBreaksEquivalence(original, copy -> copy.setUUID("uuid-1"));
        assertChangeBreaksEquivalence(original, copy -> copy.setManagedByGwlm(true));
        // The same attributes added in reverse order are not equivalent, so the comparison is
        // order-sensitive.
        VsWorkloadDescriptor reordered = new VsWorkloadDescriptor("web");
        reordered.addAttribute(VsWorkloadAttribute_t.MEM, "1024", null);
        reordered.addAttribute(VsWorkloadAttribute_t.CPU, "2", "4");
        assertFalse(original.isEquivalent(reordered));
    }

    @Test
    public void
    containerTypes()
    {
        // Starts from an empty container list instead of the default VCM one.
        VsWorkloadDescriptor descriptor = new VsWorkloadDescriptor("web", new ArrayList(), VsWorkload_t.NORMAL);
        assertFalse(descriptor.containerTypeIsA(VCM));
        descriptor.addContainerType(VCM);
        assertTrue(descriptor.containerTypeIsA(VCM));
        assertTrue(descriptor.containerTypeIsOneOf(Collections.singleton(VCM)));
        // An empty candidate collection matches no container type.
        assertFalse(descriptor.containerTypeIsOneOf(Collections.EMPTY_LIST));
        descriptor.removeType(VCM);
        assertFalse(descriptor.containerTypeIsA(VCM));
        assertFalse(descriptor.containerTypeIsOneOf(Collections.singleton(VCM)));
    }

    @Test
    public void
    clusterAndPackage()
    {
        VsWorkloadDescriptor descriptor = new VsWorkloadDescriptor("web");
        assertFalse(descriptor.isClusterWkld());
        descriptor.setClusterAndPackage("cluster1", "pkg1");
        assertTrue(descriptor.isClusterWkld());
        assertEquals("cluster1", descriptor.getCluster());
        assertEquals("pkg1", descriptor.getPackage());
    }

    @Test
    public void
    attributesRegisterInOrder()
    {
        // The registry is static and is filled as VsWorkloadAttribute_t constants are created, so
        // CPU is at index 0 and MEM_UTIL is the 24th and last; adding a constant changes these
        // expectations.
        assertSame(VsWorkloadAttribute_t.CPU, VsAttribute_t.WORKLOAD.get(0));
        assertEquals(24, VsAttribute_t.WORKLOAD.size());
        assertSame(VsWorkloadAttribute_t.MEM_UTIL, VsAttribute_t.WORKLOAD.get(23));
    }

    @Test
    public void
    assertionsCatchMistakes()
    {
        // An empty name, a blank host in either builder, and a null package must each raise
        // AssertionError.
        assertThrows(AssertionError.class, () -> new VsWorkloadDescriptor(""));
        assertThrows(AssertionError.class, () -> VsWorkloadDescriptor.buildOtherName(" ", false));
        assertThrows(AssertionError.class, () -> VsWorkloadDescriptor.buildDefaultName(" "));
        assertThrows(AssertionError.class, () -> new VsWorkloadDescriptor("web").setClusterAndPackage("cluster1", null));
    }
}
